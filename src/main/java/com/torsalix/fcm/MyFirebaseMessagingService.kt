/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is stored through LoginManager. An
 * incoming data message becomes a local notification only while the user is logged in. The
 * LoginManager is fetched from the application instance when the service is created and is shared
 * by both callbacks.
 */
package com.torsalix.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.StringUtil
import com.gartaria.persistence.LoginManager
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val loginManager: LoginManager =
        LoginManager.getInstance(context = PilgrimApplication.getInstance())

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        loginManager.setFcmToken(token)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("onMessageReceived  ",remoteMessage.data.toString()+" \n messageId "+remoteMessage.messageId+" from "+remoteMessage.from);
        // The try block covers the login check and notification creation, so an exception there is
        // printed instead of escaping the callback.
        try {
            // Messages that arrive while the user is logged out are dropped without a
            // notification.
            if(!loginManager.getIsUserLoggedIn()){
                return
            }
            if (remoteMessage.data.isNotEmpty() ) {
                // The id is random in 1..99999, since the upper bound is exclusive, so separate
                // messages rarely replace each other. A missing title falls back to a string
                // resource, and a missing body falls back to an empty string.
                NotificationUtils.createNotification(
                    Random.nextInt(1, 100000),
                    remoteMessage.data["title"] ?: StringUtil.getString(R.string.sermon),
                    remoteMessage.data["body"] ?: "",
                    true
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
