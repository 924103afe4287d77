// Stand-in for the download library ir.siaray.downloadmanagerplus, which no registry here serves.
// Downloader.getInstance(context) gives a new request; its setters describe one download, and
// start() fetches the URL with OkHttp on a background thread into the destination file. Each
// download is kept by its token (and by a numeric id for the completion broadcast); a token has at
// most one download in flight. The bytes go to a hidden part file beside the destination, so the
// destination exists only once complete. While the network is not one the request allows, the
// download waits, pending or paused, and resumes with a Range request when it is back. On success
// or failure it sends DownloadManager.ACTION_DOWNLOAD_COMPLETE with EXTRA_DOWNLOAD_ID to the app's
// own package (see receivers.NotificationBroadcastReceiver), and the request's notification shows
// the progress while it runs.
package ir.siaray.downloadmanagerplus.classes

import android.app.DownloadManager
import android.app.DownloadManager.Request.NETWORK_MOBILE
import android.app.DownloadManager.Request.NETWORK_WIFI
import android.app.DownloadManager.Request.VISIBILITY_HIDDEN
import android.app.DownloadManager.Request.VISIBILITY_VISIBLE
import android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import ir.siaray.downloadmanagerplus.enums.DownloadReason
import ir.siaray.downloadmanagerplus.interfaces.DownloadListener
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

class Downloader private constructor(private val context: Context) {

    private var url: String? = null
    private var token: String? = null
    private var destination: File? = null
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var networkTypes = NETWORK_WIFI or NETWORK_MOBILE
    private var overMetered = true
    private var overRoaming = true
    private var notificationVisibility = VISIBILITY_VISIBLE
    private var keptAllDownload = false
    private var reportProgress = false
    private var listener: DownloadListener? = null

    fun setUrl(url: String?): Downloader = apply { this.url = url }

    /** The key of the download for cancel and getDownloadedFilePath; the URL when unset. */
    fun setToken(token: String): Downloader = apply { this.token = token }

    fun setDestinationDir(dir: String, fileName: String): Downloader =
        apply { destination = File(dir, fileName) }

    /**
     * Flags of DownloadManager.Request: NETWORK_WIFI allows Wi-Fi (and any other network that is
     * not mobile, such as Ethernet), NETWORK_MOBILE allows mobile data. Both by default.
     */
    fun setAllowedNetworkTypes(types: Int): Downloader = apply { networkTypes = types }

    /** false: waits while the network is metered. true by default. */
    fun setAllowedOverMetered(allowed: Boolean): Downloader = apply { overMetered = allowed }

    /** false: waits while roaming. true by default. */
    fun setAllowedOverRoaming(allowed: Boolean): Downloader = apply { overRoaming = allowed }

    /** There is no system Downloads list here to appear in: accepted and ignored. */
    @Suppress("UNUSED_PARAMETER")
    fun setVisibleInDownloadsUi(visible: Boolean): Downloader = this

    /** The notification's title; the file name when unset. */
    fun setNotificationTitle(title: CharSequence?): Downloader = apply { this.title = title }

    /** The notification's text. */
    fun setDescription(description: CharSequence?): Downloader =
        apply { this.description = description }

    /**
     * DownloadManager.Request.VISIBILITY_*: VISIBLE (the default) shows the notification while
     * the download runs, VISIBLE_NOTIFY_COMPLETED also after it ends, VISIBLE_NOTIFY_ONLY_COMPLETION
     * only after, HIDDEN never.
     */
    fun setNotificationVisibility(visibility: Int): Downloader =
        apply { notificationVisibility = visibility }

    /**
     * true: the finished file's path stays known to getDownloadedFilePath after the app restarts.
     * false (the default): only until then.
     */
    fun setKeptAllDownload(kept: Boolean): Downloader = apply { keptAllDownload = kept }

    fun setListener(listener: DownloadListener?): Downloader = apply { this.listener = listener }

    /**
     * Reports the progress to the listener too (onPending, onRunning, onPause); without it the
     * listener hears only how the download ends.
     */
    fun showProgress() {
        reportProgress = true
    }

    /**
     * Starts the download in the background. A missing or bad URL fails at once (HTTP_ERROR), so
     * does a missing destination (FILE_ERROR). If the token's download is still pending, running
     * or paused, nothing starts and the listener gets onFail with DOWNLOAD_IN_PROGRESS, on the
     * calling thread; a start() for the same token from inside that callback is ignored, so that a
     * listener that restarts without having cancelled does not loop.
     */
    fun start() {
        val url = url
        val destination = destination
        when {
            url == null || HttpUrl.parse(url) == null ->
                listener?.onFail(0, DownloadReason.HTTP_ERROR, -1, 0)
            destination == null -> listener?.onFail(0, DownloadReason.FILE_ERROR, -1, 0)
            else -> {
                val key = token ?: url
                val busy = synchronized(tasks) {
                    tasks[key]?.takeIf { it.isActive } ?: run {
                        val task = Task(nextId.incrementAndGet(), key, url, destination)
                        tasks[key] = task
                        ids[task.id] = task
                        executor.execute(task)
                        null
                    }
                }
                if (busy != null) refuse(busy)
            }
        }
    }

    /**
     * Stops the token's download if it is unfinished (the listener that started it gets onCancel,
     * and the partial file is deleted), and forgets the token: getDownloadedFilePath answers null
     * for it from now on. A finished file is left where it is.
     */
    fun cancel(token: String?) {
        if (token == null) return
        prefs().edit().remove(token).apply()
        synchronized(tasks) { tasks.remove(token) }?.stop()
    }

    /**
     * The absolute path of the token's finished download, or null when it has none (unfinished,
     * failed, cancelled, unknown) or its file is gone.
     */
    fun getDownloadedFilePath(token: String?): String? {
        if (token == null) return null
        val task = tasks[token]
        val path = if (task == null) prefs().getString(token, null)
        else task.file.absolutePath.takeIf { task.status == DownloadManager.STATUS_SUCCESSFUL }
        return path?.takeIf { File(it).isFile }
    }

    private fun refuse(busy: Task) {
        if (rejecting.get() == busy.token) {
            Log.w(TAG, "${busy.token} is still downloading; start() ignored")
            return
        }
        rejecting.set(busy.token)
        try {
            listener?.onFail(busy.percent, DownloadReason.DOWNLOAD_IN_PROGRESS, busy.totalInt, busy.doneInt)
        } finally {
            rejecting.remove()
        }
    }

    private fun prefs(): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Why the current network may not be used for this request, or null if it may. */
    @Suppress("DEPRECATION")
    private fun blockedBy(): DownloadReason? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        val type = if (network?.type == ConnectivityManager.TYPE_MOBILE) NETWORK_MOBILE else NETWORK_WIFI
        return when {
            network == null || !network.isConnected -> DownloadReason.WAITING_FOR_NETWORK
            (networkTypes and type) == 0 || (!overMetered && manager.isActiveNetworkMetered) ->
                DownloadReason.QUEUED_FOR_WIFI
            !overRoaming && network.isRoaming -> DownloadReason.WAITING_FOR_NETWORK
            else -> null
        }
    }

    private class Failure(val reason: DownloadReason) : Exception(reason.name)

    /** One download of this request; its worker thread is the only writer of its progress. */
    private inner class Task(val id: Long, val token: String, val url: String, val file: File) : Runnable {
        val part = File(file.parentFile, ".${file.name}.$id.part")
        @Volatile var status = DownloadManager.STATUS_PENDING
        @Volatile var cancelled = false
        @Volatile var call: Call? = null
        @Volatile var total = -1L
        @Volatile var done = 0L

        val isActive
            get() = !cancelled && status != DownloadManager.STATUS_SUCCESSFUL &&
                status != DownloadManager.STATUS_FAILED
        val percent get() = if (total > 0) (done * 100 / total).toInt() else 0
        val totalInt get() = total.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        val doneInt get() = done.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

        override fun run() {
            var waitingFor: DownloadReason? = null
            while (!cancelled) {
                val blocked = blockedBy()
                if (blocked != null) {
                    if (blocked != waitingFor) waiting(blocked)
                    waitingFor = blocked
                    Thread.sleep(POLL_MS)
                    continue
                }
                waitingFor = null
                try {
                    if (transfer()) return finish()
                } catch (e: Failure) {
                    return fail(e.reason)
                } catch (e: IOException) {
                    // Broken off because the network went away (or is no longer allowed): wait
                    // for it. Otherwise the download fails.
                    if (!cancelled && blockedBy() == null) {
                        Log.w(TAG, "$token: $url", e)
                        return fail(DownloadReason.HTTP_DATA_ERROR)
                    }
                } catch (e: RuntimeException) {
                    Log.w(TAG, "$token: $url", e)
                    return fail(DownloadReason.HTTP_DATA_ERROR)
                }
            }
            part.delete()
        }

        /** One request, from where the part file ends; false if stopped by cancel or network. */
        private fun transfer(): Boolean {
            val from = part.length()
            val request = Request.Builder().url(url)
                .apply { if (from > 0) header("Range", "bytes=$from-") }.build()
            val call = client.newCall(request).also { this.call = it }
            if (cancelled) return false
            call.execute().use { response ->
                if (response.code() == 416 && from > 0) {
                    part.delete()
                    return false
                }
                val body = response.body()
                if (!response.isSuccessful || body == null) throw Failure(DownloadReason.HTTP_ERROR)
                val append = response.code() == 206
                done = if (append) from else 0L
                total = body.contentLength().let { if (it < 0) -1L else done + it }
                status = DownloadManager.STATUS_RUNNING
                val out = try {
                    part.parentFile?.mkdirs()
                    FileOutputStream(part, append)
                } catch (e: IOException) {
                    throw Failure(DownloadReason.FILE_ERROR)
                }
                out.use {
                    val input = body.byteStream()
                    val buffer = ByteArray(64 * 1024)
                    var tickAt = System.nanoTime()
                    var tickBytes = done
                    running(0f)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        try {
                            out.write(buffer, 0, read)
                        } catch (e: IOException) {
                            throw Failure(DownloadReason.FILE_ERROR)
                        }
                        done += read
                        val now = System.nanoTime()
                        if (now - tickAt >= TICK_NS) {
                            if (cancelled || blockedBy() != null) return false
                            running((done - tickBytes) / 1024f / ((now - tickAt) / 1e9f))
                            tickAt = now
                            tickBytes = done
                        }
                    }
                }
                if (total >= 0 && done < total) throw IOException("Body ended at $done of $total bytes")
                return true
            }
        }

        private fun waiting(reason: DownloadReason) {
            status = if (done == 0L) DownloadManager.STATUS_PENDING else DownloadManager.STATUS_PAUSED
            showNotification()
            if (!reportProgress) return
            if (status == DownloadManager.STATUS_PENDING) listener?.onPending(percent, totalInt, doneInt)
            else listener?.onPause(percent, reason, totalInt, doneInt)
        }

        private fun running(speed: Float) {
            showNotification()
            if (reportProgress) listener?.onRunning(percent, totalInt, doneInt, speed)
        }

        private fun finish() {
            synchronized(this) {
                if (cancelled) return
                file.delete()
                if (!part.renameTo(file)) return fail(DownloadReason.FILE_ERROR)
                status = DownloadManager.STATUS_SUCCESSFUL
            }
            val editor = prefs().edit()
            if (keptAllDownload) editor.putString(token, file.absolutePath) else editor.remove(token)
            editor.apply()
            showNotification()
            listener?.onComplete(doneInt)
            announce()
        }

        private fun fail(reason: DownloadReason) {
            synchronized(this) {
                if (cancelled) return
                status = DownloadManager.STATUS_FAILED
            }
            part.delete()
            showNotification()
            listener?.onFail(percent, reason, totalInt, doneInt)
            announce()
        }

        /** Called by cancel(); the worker sees the flag and ends. */
        fun stop() {
            val stopped = synchronized(this) { isActive.also { if (it) cancelled = true } }
            if (!stopped) return
            call?.cancel()
            part.delete()
            showNotification()
            listener?.onCancel(totalInt, doneInt)
        }

        private fun announce() {
            val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(context.packageName)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
            try {
                context.sendBroadcast(intent)
            } catch (e: SecurityException) {
                Log.w(TAG, "Could not send ${intent.action} for $token", e)
            }
        }

        private fun showNotification() {
            val visibility = notificationVisibility
            if (visibility == VISIBILITY_HIDDEN) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val active = isActive
            if (!active && (cancelled || visibility == VISIBILITY_VISIBLE)) return manager.cancel(TAG, id.toInt())
            if (active && visibility == VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION) return
            if (Build.VERSION.SDK_INT >= 26 && !channelReady) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW))
                channelReady = true
            }
            val builder = NotificationCompat.Builder(context, CHANNEL)
                .setContentTitle(title ?: file.name)
                .setContentText(description)
                .setOnlyAlertOnce(true)
            if (active) {
                builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true)
                    .setProgress(100, percent, total < 0)
            } else {
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
            }
            manager.notify(TAG, id.toInt(), builder.build())
        }
    }

    companion object {
        private const val TAG = "Downloader"
        private const val CHANNEL = "downloads"
        private const val PREFS = "downloadmanagerplus"
        private const val POLL_MS = 1000L
        private const val TICK_NS = 500_000_000L

        private val client = OkHttpClient()
        private val executor = Executors.newCachedThreadPool { Thread(it, TAG).apply { isDaemon = true } }
        private val nextId = AtomicLong()
        private val tasks = ConcurrentHashMap<String, Task>()
        private val ids = ConcurrentHashMap<Long, Task>()
        private val rejecting = ThreadLocal<String>()
        @Volatile private var appContext: Context? = null
        @Volatile private var channelReady = false

        /** A new request; a null context falls back to the last one given. */
        @JvmStatic
        fun getInstance(context: Context?): Downloader {
            val app = context?.applicationContext ?: context ?: appContext
                ?: throw IllegalStateException("Downloader needs a context")
            appContext = app
            return Downloader(app)
        }

        /** The token of the download with this id (as in the broadcast), or "" if none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getToken(context: Context?, downloadId: Long): String = ids[downloadId]?.token ?: ""

        /** DownloadManager.STATUS_* of the download with this id; null if unknown or cancelled. */
        internal fun statusOf(downloadId: Long): Int? =
            ids[downloadId]?.takeUnless { it.cancelled }?.status
    }
}
