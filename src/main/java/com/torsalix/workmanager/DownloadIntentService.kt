/*
 * A service that reads a Downloadable from the intent's DATA extra and queues its download through
 * the Downloader library. A VideoItem is saved in the default external storage directory and
 * follows the user's Wi-Fi-only setting. A GospelDetail goes to the gospel subdirectory and always
 * passes false for that setting. Intents holding any other type do nothing.
 */
package com.torsalix.workmanager

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import com.torsalix.PilgrimApplication
import com.torsalix.extension.setAllowedNetworkTypes
import com.torsalix.model.ContentType
import com.torsalix.model.IntentExtras
import com.torsalix.utils.FilesUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

import ir.siaray.downloadmanagerplus.classes.Downloader

class DownloadIntentService() : IntentService("DownloadIntentService") {

    /**
     * Built on first use from the application instance, not from this service's own context.
     */
    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance(PilgrimApplication.getInstance())
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null){
            val downloadable: Parcelable = intent.getParcelableExtra(IntentExtras.DATA.name)
            Log.d("downloadable","########## downloadable onHandleIntent manager "+downloadable)
            if (downloadable is VideoItem){
                val filePath = FilesUtil.getExternalStorageDir()
                downloadVideo(downloadable, filePath, applicationContext)
            }else if (downloadable is GospelDetail){
                val filePath = FilesUtil.getExternalStorageDir(ContentType.GOSPEL_DIRECTORY_NAME)
                downloadVideo(downloadable, filePath, applicationContext)
            }
        }
    }

    private fun <T: Downloadable> downloadVideo(videoItem: T, filePath: String, context: Context) {
        // Besides the item and the context, the listener gets a reference to this same function.
        val listener = VideoDownloadListener(videoItem, context,::downloadVideo)
        val downloadOverWifiOnly = if(videoItem is VideoItem){
            loginManager.isDownloadOverWifiOnly()
        }else{
            false
        }
        // The request can run while roaming, is hidden from the system downloads UI, shows a
        // visible notification with the item's title and description, and keeps every download.
        val downloader = Downloader
                .getInstance(context)
                .setUrl(videoItem.videoUrl)
                .setToken(videoItem.videoToken)
                .setAllowedOverRoaming(true)
                .setVisibleInDownloadsUi(false)
                .setDestinationDir(filePath,videoItem.fileName)
                .setNotificationTitle(videoItem.title)
                .setDescription(videoItem.description)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedNetworkTypes(downloadOverWifiOnly)
                .setKeptAllDownload(true)
                .setListener(listener)
        downloader.showProgress()
        downloader.start()
    }
}
