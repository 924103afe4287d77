package com.torsalix.utils.networkdetection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData

/**
 * The device's connection while observed: its type and whether it is connected, posted on each
 * connectivity change.
 */
@Suppress("DEPRECATION")
class ConnectionLiveData(private val context: Context) : LiveData<ConnectionModel>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }

    private fun update() {
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
        val type = when {
            network?.isConnected != true -> ConnectionType.NONE
            network.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
            else -> ConnectionType.CELLULAR
        }
        postValue(ConnectionModel(type, type != ConnectionType.NONE))
    }

    override fun onActive() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        update()
    }

    override fun onInactive() = context.unregisterReceiver(receiver)
}
