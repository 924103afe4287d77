/*
 * Keeps offline copies of weekly video items and gospel details in step with the server. For each
 * item, scheduledDownloadVideo starts the thumbnail and optional notes PDF downloads at once
 * through the Downloader library. It also sets an exact wake-up alarm that later broadcasts the
 * parcelled item to DownloadUpcomingVideoBroadcast, which handles the video itself. The delete
 * methods remove the local video, thumbnail and PDF files and cancel pending downloads by the
 * item's tokens. Thumbnail names are always taken from the thumbnail URL's path, so the download
 * and delete code resolve the same file.
 */
package com.torsalix.utils

import android.app.AlarmManager
import android.app.DownloadManager.Request
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil

import com.google.gson.Gson
import com.torsalix.PilgrimApplication
import com.torsalix.model.ContentType
import com.torsalix.model.IntentExtras
import com.torsalix.workmanager.DownloadUpcomingVideoBroadcast
import com.gartaria.date.DateConstants
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.util.DateUtil

import ir.siaray.downloadmanagerplus.classes.Downloader

import java.io.File
import java.util.Calendar
import java.util.Random

object DownloadsUtil {

    /**
     * Works out one alarm time per item from its scheduled date. A date inside the current week
     * takes the time held by DateConstants.calendar, and any other date moves to the Friday that
     * DateUtil.getUpcomingFriday returns. The time is then set to midnight plus a random second.
     */
    fun scheduledDownloadVideo(videoItems: List<VideoItem>, context: Context) {
        val basePath = FilesUtil.getExternalStorageDir()
        for (item in videoItems) {
            val videoFile = File(basePath, item.fileName)

            val calendar: Calendar = DateConstants.calendar
            // The scheduled date must be loaded first, because isCurrentWeek tests this calendar
            // and not today's date.
            calendar.time = item.getScheduledDateObj()
            calendar.time =
                if (DateUtil.isCurrentWeek(calendar))
                    DateConstants.calendar.time
                else
                    DateUtil.getUpcomingFriday(item.getScheduledDateObj()).time
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            // nextInt(61) gives 0 to 60, so alarms for the same day spread over the first minute.
            // For example, 37 gives 00:00:37, and 60 rolls over to 00:01:00 on a lenient calendar.
            calendar.set(Calendar.SECOND, Random().nextInt(61))

            downloadThumbnail(item, ContentType.THUMBNAIL_DIRECTORY_NAME, context)
            if (!(item.pdfUrl.isNullOrEmpty()))
                downloadNotesPdf(item, context = context)
            // A deleted item gets no notification event, but its thumbnail, PDF and video alarm
            // are still scheduled.
            if (!(item.isDeleted))
                setEvent(item, context)

            // A file that exists on disk still gets an alarm when its status is anything other
            // than DOWNLOADED, so half-finished files are fetched again.
            if (videoFile.exists().not() || item.videoDownloadedStatus != VideoField.DOWNLOADED) { //skip to schedule if already downloaded
                setDownloadVideoAlarm(calendar, PilgrimApplication.getInstance(), item)
            }
        }
    }

    /**
     * Same flow for a gospel detail, but it uses the gospel directories, sets no event and sets
     * the alarm for the current moment instead of a computed day.
     */
    fun scheduledDownloadVideo(gospelDetail: GospelDetail, context: Context) {
        val path = FilesUtil.getExternalStorageDir(ContentType.GOSPEL_DIRECTORY_NAME)
        val videoFile = File(path, gospelDetail.fileName)

        downloadThumbnail(gospelDetail, ContentType.GOSPEL_THUMBNAIL_DIRECTORY_NAME, context)
        if (!(gospelDetail.pdfUrl.isNullOrEmpty()))
            downloadNotesPdf(gospelDetail, ContentType.GOSPEL_PDF_DIRECTORY_NAME, context)
        if (videoFile.exists().not() || gospelDetail.videoDownloadedStatus != VideoField.DOWNLOADED) { //skip to schedule if already downloaded
            val calendar: Calendar = Calendar.getInstance()
            setDownloadVideoAlarm(calendar, PilgrimApplication.getInstance(), gospelDetail)
        }
    }

    /**
     * Builds the name from the id alone, for example id 12 gives 12.mp4.
     */
    fun getVideoFileName(videoItem: VideoItem): String {
        return videoItem.id + ".mp4"
    }

    /**Method for serialize object to json string
     * @param videoItem the item to serialize
     */
    fun serializeToJson(videoItem: VideoItem): String {
        // Gson serializes the item's fields by reflection, so renaming a field changes the JSON
        // keys.
        val gson = Gson()
        return gson.toJson(videoItem)
    }

    /**Method for serialize object to json string
     * @param gospelDetail the item to serialize
     */
    fun serializeToJson(gospelDetail: GospelDetail): String {
        val gson = Gson()
        return gson.toJson(gospelDetail)
    }

    /**
     * For each item, removes its notification events, its video file, thumbnail and PDF, and
     * cancels their pending downloads by token.
     */
    fun deleteExpiredVideos(videoItems: List<VideoItem>) {
        for (item in videoItems) {
            NotificationUtils.deleteVideoEvents(PilgrimApplication.getInstance(), item)
            val path = FilesUtil.getExternalStorageDir()
            val folder = File(path)
            // listFiles returns null when the folder is missing or not a readable directory, and
            // in that case file deletion is skipped.
            if (folder.listFiles() != null) {
                val videoFile = File(path, item.fileName)
                if (videoFile.exists()) {
                    videoFile.delete()
                }
            }
            deleteThumbnails(item, stopDownload = true)
            deletePdfNote(item, stopDownload = true)
        }
    }

    /**
     * Empties the favorites folder file by file and then deletes the folder itself. Directory
     * deletion only succeeds once it is empty.
     */
    fun deleteExpiredFavoritesVideos() {
        val path = FilesUtil.getExternalStorageDir(ContentType.FAVORITE_DIRECTORY_NAME)
        val folder = File(path)
        val files = folder.listFiles()
        if (files != null) {
            for (file in files) {
                File(path, file.name).delete()
            }
            folder.delete()
        }
    }

    /**
     * Gospel version of deleteExpiredVideos. It uses the gospel folders and does not touch
     * notification events.
     */
    fun deleteGospelExpiredVideos(videoItems: List<GospelDetail>) {
        for (item in videoItems) {
            val path = FilesUtil.getExternalStorageDir(ContentType.GOSPEL_DIRECTORY_NAME)
            val folder = File(path)
            if (folder.listFiles() != null) {
                val videoFile = File(path, item.fileName)
                if (videoFile.exists()) {
                    videoFile.delete()
                }
            }
            deleteThumbnails(
                item,
                ContentType.GOSPEL_THUMBNAIL_DIRECTORY_NAME,
                true
            )
            deletePdfNote(item, ContentType.GOSPEL_PDF_DIRECTORY_NAME, true)
        }
    }

    /**
     * Deletes the thumbnail named from the item's URL if present. It then always cancels the
     * download registered under thumbnailToken, so an in-flight fetch cannot recreate the file.
     */
    fun <T : Downloadable> deleteThumbnails(
        videoItem: T,
        contentType: ContentType = ContentType.THUMBNAIL_DIRECTORY_NAME,
        stopDownload: Boolean
    ) {
        val thumbnailFolder = FilesUtil.getExternalStorageDir(contentType)
        val folder = File(thumbnailFolder)
        if (folder.listFiles() != null) {
            val thumbnailFile = File(thumbnailFolder, getThumbnailFileName(videoItem))
            if (thumbnailFile.exists()) {
                thumbnailFile.delete()
            }
        }
        Downloader.getInstance(PilgrimApplication.getContext())
            .cancel(videoItem.thumbnailToken)
    }

    /**
     * Same pattern as deleteThumbnails, applied to pdfFileName and pdfToken.
     */
    fun <T : Downloadable> deletePdfNote(
        videoItem: T,
        contentType: ContentType = ContentType.PDF_DIRECTORY_NAME,
        stopDownload: Boolean
    ) {
        val pdfNotesFolder = FilesUtil.getExternalStorageDir(contentType)
        val folder = File(pdfNotesFolder)
        if (folder.listFiles() != null) {
            val pdfNoteFile = File(pdfNotesFolder, videoItem.pdfFileName)
            if (pdfNoteFile.exists()) {
                pdfNoteFile.delete()
            }
        }
        Downloader.getInstance(PilgrimApplication.getContext())
            .cancel(videoItem.pdfToken)
    }

    /**
     * Appends a suffix to the id, for example id 42 gives 42_Thumb.
     */
    fun getThumbnailToken(id: String): String {
        return "${id}_Thumb"
    }

    /**
     * Appends a suffix to the id, for example id 42 gives 42_Pdf.
     */
    fun getPdfToken(id: String): String {
        return "${id}_Pdf"
    }

    /**
     * Downloads only when the target file is absent, so repeated scheduling calls do not fetch the
     * same thumbnail twice. Completion is reported to DownloadPlusListener.
     */
    fun downloadThumbnail(
        videoItem: Downloadable,
        contentType: ContentType = ContentType.THUMBNAIL_DIRECTORY_NAME,
        context: Context
    ) {
        val pathToSave = FilesUtil.getExternalStorageDir(contentType)

        val thumbnailFileToSave = File(pathToSave, getThumbnailFileName(videoItem))
        if (thumbnailFileToSave.exists().not()) {
            val downloader = Downloader.getInstance(context)
                .setUrl(videoItem.videoThumbnail)
                .setToken(videoItem.thumbnailToken) //used to identify the file / specify the task or do
                .setAllowedOverRoaming(true) //allow to download over network roaming
                .setAllowedOverMetered(true) //allow to download over limited network
                .setVisibleInDownloadsUi(false) //allow the downloads to be visible the default ui
                .setDestinationDir(
                    pathToSave,
                    getThumbnailFileName(videoItem)
                ) //sets the destination dir
                .setNotificationTitle(URLUtil.guessFileName(videoItem.videoThumbnail, null, null))
                .setDescription(videoItem.description)
                .setNotificationVisibility(
                    Request.VISIBILITY_VISIBLE
                ) //sets the notification visibility
                .setAllowedNetworkTypes(Request.NETWORK_WIFI or Request.NETWORK_MOBILE) //sets the network types that can download the file
                .setKeptAllDownload(true) // enables keeping downloads
                .setListener(DownloadPlusListener(videoItem)) //sets the listener
            // showProgress is called before start, so the progress notification is set up when the
            // download begins.
            downloader.showProgress()
            downloader.start() //start the download

        }
    }

    /**
     * Same download setup as for thumbnails, but it keeps no downloads and reports to
     * DownloadPdfListener. When the PDF already exists, updatePath runs instead.
     */
    private fun downloadNotesPdf(
        videoItem: Downloadable,
        contentType: ContentType = ContentType.PDF_DIRECTORY_NAME,
        context: Context
    ) {
        val pathToSave = FilesUtil.getExternalStorageDir(contentType)

        val pdfFileToSave = File(pathToSave, videoItem.pdfFileName)
        if (pdfFileToSave.exists().not()) {
            val downloader = Downloader.getInstance(context)
                .setUrl(videoItem.pdfUrl)
                .setToken(videoItem.pdfToken) //used to identify the file / specify the task or do
                .setAllowedOverRoaming(true) //allow to download over network roaming
                .setAllowedOverMetered(true) //allow to download over limited network
                .setVisibleInDownloadsUi(false) //allow the downloads to be visible the default ui
                .setDestinationDir(
                    pathToSave,
                    videoItem.pdfFileName
                ) //sets the destination dir
                .setNotificationTitle(URLUtil.guessFileName(videoItem.pdfUrl, null, null))
                .setDescription("")
                .setNotificationVisibility(
                    Request.VISIBILITY_VISIBLE
                ) //sets the notification visibility
                .setAllowedNetworkTypes(Request.NETWORK_WIFI or Request.NETWORK_MOBILE) //sets the network types that can download the file
                .setKeptAllDownload(false) // disables keeping downloads
                .setListener(DownloadPdfListener(videoItem)) //sets the listener
            downloader.showProgress()
            downloader.start() //start the download
        } else {
            updatePath(videoItem)
        }
    }

    /**
     * Only applies to gospel details that have no offline PDF path recorded. It calls the
     * listener's completion with 100, as a finished download would, so an existing file still gets
     * its path stored.
     */
    private fun updatePath(videoItem: Downloadable) {
        if (videoItem is GospelDetail) {
            if (videoItem.pdfUrlOffline.isNullOrEmpty()) {
                DownloadPdfListener(videoItem).onComplete(100)
            }
        }
    }

    /**
     * Builds the name from the id alone, for example id 7 gives 7.pdf.
     */
    private fun getNotePdfFileName(videoItem: VideoItem) = videoItem.id + ".pdf"

    fun getThumbnailFileName(videoItem: Downloadable): String {
        return getFileNameFromUrl(videoItem.videoThumbnail)
    }

    /**
     * Keeps only the last segment of the URL's path, so any query string is dropped. For example,
     * a path of /a/b/pic.jpg followed by a query gives pic.jpg. An opaque URI with no path throws
     * at the !! operator.
     */
    fun getFileNameFromUrl(url: String): String {
        val urlObject = Uri.parse(url)
        val path = urlObject.path
        return File(path!!).name
    }

    /**
     * The item must also implement Parcelable, or the cast throws ClassCastException. If the alarm
     * service lookup returns null, no alarm is set.
     */
    private fun setDownloadVideoAlarm(calendar: Calendar, context: Context, videoItem: Downloadable) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val intent = Intent(context, DownloadUpcomingVideoBroadcast::class.java)
        val bundle = Bundle()
        intent.putExtra("bundle_data", bundle.apply {
            putParcelable(IntentExtras.DOWNLOADABLE_DATA.name, videoItem as Parcelable)
        })
        // PendingIntent matching ignores extras, so every alarm would share one PendingIntent and
        // replace the last. The random request code from 0 to 99999 keeps them separate, though
        // two equal draws would still collide.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            kotlin.random.Random.nextInt(100000),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager?.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }

    /**
     * If scheduleOn cannot be parsed, the event uses the time held by DateConstants.calendar
     * instead.
     */
    private fun setEvent(videoItem: VideoItem, context: Context) {
        val format = DateConstants.dateTimeFormat
        val startTime = try {
            format.parse(videoItem.scheduleOn)
        } catch (exception: Exception) {
            DateConstants.calendar.time
        }
        NotificationUtils.addOrUpdateNotification(context, startTime, videoItem)
    }
}
