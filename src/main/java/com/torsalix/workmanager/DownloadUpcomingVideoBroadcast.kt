/*
 * Turns a scheduled broadcast into a background download job for logged-in users. The receiver
 * unpacks a Downloadable from the intent's nested bundle and hands it to startOneTimeWorkManager.
 * That method flattens the item into WorkManager Data and enqueues a one-shot
 * DownloadFileWorkManager request that waits for a network connection.
 */
package com.torsalix.workmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torsalix.model.IntentExtras
import com.torsalix.utils.DownloadsUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

class DownloadUpcomingVideoBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception in parsing or enqueueing is caught here, so a bad intent never crashes the
        // receiver.
        try {
            //Allow download only if user is loggedin
            if (!LoginManager.getInstance(context).isUserLoggedIn)
                return
            val bData: Bundle? = intent.getBundleExtra("bundle_data")
            // A parcelable of a different type makes this cast throw, and the catch handles it. A
            // missing bundle or key gives null, which is still passed on.
            val fileItem: Downloadable? = bData?.getParcelable<Parcelable>(
                IntentExtras.DOWNLOADABLE_DATA.name
            ) as Downloadable?
            startOneTimeWorkManager(fileItem,context)
        } catch (e: Exception) {
            // Failures are only printed, and no work is enqueued.
            e.printStackTrace()
        }

    }

    private fun startOneTimeWorkManager(downloadable: Downloadable?, context: Context) {
        val workManager = WorkManager.getInstance(context)
        // The job stays pending until a connected network is available.
        val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val inputData = with(Data.Builder()) {
            putString(IntentExtras.VIDEO_URL.name, downloadable?.videoUrl)
            // GospelDetail is checked before VideoItem. If the item is neither type, or is null,
            // only VIDEO_URL is set and IS_GOSPEL is absent.
            if (downloadable is GospelDetail) {
                // The object is serialized to a JSON string because Data can only carry simple
                // values such as strings and booleans.
                putString(IntentExtras.GOSPEL_DATA.name, DownloadsUtil.serializeToJson(downloadable))
                putBoolean(IntentExtras.IS_GOSPEL.name, true)
            } else if (downloadable is VideoItem) {
                putString(IntentExtras.VIDEO_ITEM.name, DownloadsUtil.serializeToJson(downloadable))
                putBoolean(IntentExtras.IS_GOSPEL.name, false)
            }
            // `this` is the Data.Builder, so the with block evaluates to the built Data.
            this.build()
        }

        val downloadLocalStorageWorker = OneTimeWorkRequest.Builder(DownloadFileWorkManager::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()

        // Plain enqueue does not deduplicate, so each broadcast adds another request.
        workManager.enqueue(downloadLocalStorageWorker)
    }

}
