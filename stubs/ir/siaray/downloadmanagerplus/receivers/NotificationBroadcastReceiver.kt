// Stand-in for the download library ir.siaray.downloadmanagerplus, which no registry here serves:
// the receiver apps extend to hear how a download ended. Downloader sends
// DownloadManager.ACTION_DOWNLOAD_COMPLETE with EXTRA_DOWNLOAD_ID to the app's own package when a
// download succeeds or fails; this looks the id up and calls onCompleted or onFailed. Ids it does
// not know (another process's, or the system download manager's) are ignored. The subclass needs a
// <receiver> entry with an intent filter for android.intent.action.DOWNLOAD_COMPLETE.
package ir.siaray.downloadmanagerplus.receivers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ir.siaray.downloadmanagerplus.classes.Downloader

open class NotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        when (Downloader.statusOf(downloadId)) {
            DownloadManager.STATUS_SUCCESSFUL -> onCompleted(context, intent, downloadId)
            DownloadManager.STATUS_FAILED -> onFailed(context, intent, downloadId)
        }
    }

    open fun onCompleted(context: Context, intent: Intent?, downloadId: Long) {}

    open fun onFailed(context: Context?, intent: Intent?, downloadId: Long) {}
}
