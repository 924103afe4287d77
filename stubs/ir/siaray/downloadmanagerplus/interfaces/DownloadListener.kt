// Stand-in for the download library ir.siaray.downloadmanagerplus, which no registry here serves:
// the callbacks of one download. They come on the download's own background thread (a rejected
// start() answers on the caller's thread). Byte counts are clamped to Int; an unknown total is -1,
// and the percent is then 0.
package ir.siaray.downloadmanagerplus.interfaces

import ir.siaray.downloadmanagerplus.enums.DownloadReason

interface DownloadListener {
    /** Waiting for an allowed network before the first byte (only after showProgress()). */
    fun onPending(percent: Int, totalBytes: Int, downloadedBytes: Int)

    /** Bytes are coming in; about twice a second. downloadSpeed is in kilobytes per second. */
    fun onRunning(percent: Int, totalBytes: Int, downloadedBytes: Int, downloadSpeed: Float)

    /** Stopped part-way until an allowed network is back (only after showProgress()). */
    fun onPause(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int)

    /** The file is in place at the destination. */
    fun onComplete(totalBytes: Int)

    fun onFail(percent: Int, reason: DownloadReason, totalBytes: Int, downloadedBytes: Int)

    /** Downloader.cancel(token) stopped this download. */
    fun onCancel(totalBytes: Int, downloadedBytes: Int)
}
