/*
 * A background worker that rebuilds a video item or a gospel detail from JSON input data and
 * passes it to DownloadIntentService as a Parcelable extra. The IS_GOSPEL flag decides which key
 * is read and which type Gson builds. Any exception along the way makes the work retry. Otherwise
 * it succeeds as soon as the service is started.
 */
package com.torsalix.workmanager

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.torsalix.model.IntentExtras
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

class DownloadFileWorkManager(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        try {
            val isGospel = inputData.getBoolean(IntentExtras.IS_GOSPEL.name,false)
            Log.d("downloadable","downloadable doWork manager ")
            val videoItemJson: Any? = if (isGospel){
                // If the string is missing, !! throws here, and the catch below turns that into a
                // retry.
                val videoItemJson = inputData.getString(IntentExtras.GOSPEL_DATA.name)!!
                deserializeFromJsonGospelDetail(videoItemJson)
            }else{
                val videoItemJson = inputData.getString(IntentExtras.VIDEO_ITEM.name)!!
                deserializeFromJson(videoItemJson)
            }
            Log.d("downloadable","downloadable work manager "+videoItemJson)
            videoItemJson?.run {
                val serviceIntent = Intent(context, DownloadIntentService::class.java)
                // as? gives null for a value that is not Parcelable, and the extra is then null.
                serviceIntent.putExtra(IntentExtras.DATA.name, this as? Parcelable)
                context.startService(serviceIntent)
            }
        } catch (throwable: Exception) {
            Log.d("downloadable","downloadable DownloadFileWorkManager manager "+throwable)
            return ListenableWorker.Result.retry()
        }
        // Success only means the service was started, not that the download finished.
        return ListenableWorker.Result.success()
    }

    private fun deserializeFromJson (jsonString :String): VideoItem {
        val gson = Gson()
        return gson.fromJson(jsonString, VideoItem::class.java)
    }

    private fun deserializeFromJsonGospelDetail (jsonString :String): GospelDetail {
        val gson = Gson()
        return gson.fromJson(jsonString, GospelDetail::class.java)
    }

}
