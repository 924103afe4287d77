// Stand-in for the download library ir.siaray.downloadmanagerplus, which no registry here serves:
// why a download waits (onPause) or fails (onFail).
package ir.siaray.downloadmanagerplus.enums

enum class DownloadReason {
    /** start() was called for a token whose download is still pending, running or paused. */
    DOWNLOAD_IN_PROGRESS,

    /** Connected, but the network is not one the request allows (mobile, metered or roaming). */
    QUEUED_FOR_WIFI,

    /** No connection. */
    WAITING_FOR_NETWORK,

    /** A bad URL, or a reply whose status is not 2xx. */
    HTTP_ERROR,

    /** The transfer broke off while the network was still an allowed one. */
    HTTP_DATA_ERROR,

    /** No destination, or the file could not be written or moved into place. */
    FILE_ERROR
}
