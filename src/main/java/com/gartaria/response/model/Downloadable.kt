/*
 * Defines the contract for a downloadable video with an optional PDF: remote URLs, tokens, offline
 * paths, file names and download status. Only the old-name properties and the URL helper have
 * default bodies.
 */
package com.gartaria.response.model

import android.os.Parcelable
import java.io.File
import java.net.URI

interface Downloadable : Parcelable {
    var title: String
    var description: String
    var id: String
    var videoUrl: String

    val videoToken: String
    var videoUrlOffline: String?
    var videoThumbnail: String
    val thumbnailToken: String
    val fileName: String
    var videoDownloadedStatus: VideoField

    var pdfUrl: String?
    var pdfUrlOffline: String?
    val pdfFileName: String

    val oldFileName: String
        get() {
            return ""
        }
    val oldPdfFileName: String
        get() {
            return ""
        }

    fun getFileNameFromUrl(url: String): String =
        if (url.isNotEmpty()) File(URI(url).toURL().file).name else ""

    val pdfToken: String
}
