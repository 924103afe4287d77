/*
 * GospelDetail holds one gospel video entry whose JSON keys Gson maps through the @SerializedName
 * annotations, together with fields for offline files, the favorite flag, playback position and
 * download progress. It implements Parcelable by hand: the secondary constructor and writeToParcel
 * must handle the fields in exactly the same order. It can copy its local state onto a newer copy
 * of the same entry, turn itself into a Favorite record, and say whether a newer copy changed its
 * media URLs or its text. Tokens and file names come from the video and PDF URLs through
 * Downloadable's getFileNameFromUrl.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GospelDetail(
    val gid: Int = 0,
    @SerializedName("id")
    override var id: String,
    @SerializedName("cid")
    var cid: String,
    @SerializedName("created_on")
    var createdOn: String,
    @SerializedName("description")
    override var description: String,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("event_thumbnail")
    override var videoThumbnail: String,
    @SerializedName("event_url")
    override var videoUrl: String,
    @SerializedName("notes")
    override var pdfUrl: String?,
    @SerializedName("size")
    var size: String,
    @SerializedName("title")
    override var title: String,
    var isFavorite: Boolean,
    override var videoUrlOffline: String?,
    var eventId: Long,
    var eventIdNow: Long,
    @Expose
    override var videoDownloadedStatus: VideoField = VideoField.NOT_DOWNLOADED, // default not downloaded
    var videoLastPlayDuration: Long,
    var imageThumbnailOffline: String?,
    override var pdfUrlOffline: String?,
    var downloadProgress: Int? = 0
) : Parcelable, Downloadable, Favoritable {
    /**
     * A null pdfUrl becomes the literal text null in this template, so id "7" with no notes gives
     * "7null_Pdf".
     */
    override val pdfToken get() = "${id}${pdfUrl}_Pdf"
    override val pdfFileName: String get() {
        // With no pdfUrl, an empty string is passed to getFileNameFromUrl.
        return getFileNameFromUrl(pdfUrl ?: "")
    }

    /**
     * Reads values in the same order writeToParcel writes them, so a new field must go at the same
     * position in both. The !! reads rely on those fields having been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        VideoField.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        // a non-zero marker precedes a present download progress
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gid)
        parcel.writeString(id)
        parcel.writeString(cid)
        parcel.writeString(createdOn)
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeString(videoThumbnail)
        parcel.writeString(videoUrl)
        parcel.writeString(pdfUrl)
        parcel.writeString(size)
        parcel.writeString(title)
        // Stored as 1 or 0 because the constructor turns it back into a Boolean with readInt() !=
        // 0.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(videoUrlOffline)
        parcel.writeLong(eventId)
        parcel.writeLong(eventIdNow)
        // The enum is written by name and restored with valueOf, which throws if the name no
        // longer matches a constant.
        parcel.writeString(videoDownloadedStatus.name)
        parcel.writeLong(videoLastPlayDuration)
        parcel.writeString(imageThumbnailOffline)
        parcel.writeString(pdfUrlOffline)
        // The local copy allows a smart cast of the mutable property. The constructor's
        // conditional read expects a 1 marker followed by the value, or a lone 0 for null.
        val progress = downloadProgress
        if (progress != null) {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the argument itself after changing it, not a copy. The argument keeps its own URLs,
     * cid, size and createdOn, but its title and description are replaced by this instance's.
     */
    fun updateAttributes(gospelDetail: GospelDetail): GospelDetail {
        // Carry this instance's local attributes over to the given gospelDetail
        gospelDetail.eventIdNow = this.eventIdNow
        gospelDetail.eventId = this.eventId
        gospelDetail.videoUrlOffline = this.videoUrlOffline
        gospelDetail.title = this.title
        gospelDetail.description = this.description
        gospelDetail.videoDownloadedStatus = this.videoDownloadedStatus
        gospelDetail.videoLastPlayDuration = this.videoLastPlayDuration
        gospelDetail.imageThumbnailOffline = this.imageThumbnailOffline
        gospelDetail.pdfUrlOffline = this.pdfUrlOffline
        gospelDetail.isFavorite = isFavorite
        return gospelDetail
    }


    /**
     * Returns the file name for the given url.
     *
     * @param url the url of the file
     * @return the file name
     */

    override fun getFileNameFromUrl(url: String): String = super<Downloadable>.getFileNameFromUrl(url)


    /**
     * The gospel-specific values are fixed here: eventId and eventIdNow are reset to 0, isWatched
     * is false, providerType is always "GOSPEL", and a null duration becomes an empty string. The
     * caller's type is kept in typeConvertedFrom.
     */
    override fun mapToFavorite(type: String): Favorite {
        return Favorite(
            uid = 0,
            id = id,
            title = title,
            videoThumbnail = videoThumbnail,
            scheduleOn = "",
            providerType = "GOSPEL",
            videoUrl = videoUrl,
            createdOn = createdOn,
            description = description,
            duration = duration ?: "",
            cid = cid,
            size = size,
            isWatched = false,
            archiveDate = null,
            isDeleted = false,
            watchedDate = null,
            pdfUrl = pdfUrl,
            uniqueId = uniqueId,
            videoUrlOffline = videoUrlOffline,
            eventId = 0,
            eventIdNow = 0,
            videoDownloadedStatus = videoDownloadedStatus,
            videoLastPlayDuration = videoLastPlayDuration,
            imageThumbnailOffline = imageThumbnailOffline,
            pdfUrlOffline = pdfUrlOffline,
            downloadProgress = downloadProgress,
            typeConvertedFrom = type

        )
    }


    fun isEventThumbnailChanged(newThumbnail: String): Boolean {
        return videoThumbnail != newThumbnail
    }

    /**
     * Uses plain equality, so null against null is false and null against any string is true.
     */
    fun isNoteChanged(newNote: String?): Boolean {
        return pdfUrl != newNote
    }

    /**
     * Compares only the media fields: the notes URL, the video URL and the thumbnail. Title and
     * description are checked separately by isTitleOrDesUpdated.
     */
    fun isGospelAttributesChanged(newValues: GospelDetail): Boolean {
        return (pdfUrl != newValues.pdfUrl
                || videoUrl != newValues.videoUrl
                || isEventThumbnailChanged(newValues.videoThumbnail))
    }


    fun isTitleOrDesUpdated(newValues: GospelDetail): Boolean {
        return title != newValues.title
                || description != newValues.description
    }

    /**
     * Parcelable entry point that rebuilds instances through the secondary constructor. newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GospelDetail> {
        override fun createFromParcel(parcel: Parcel): GospelDetail {
            return GospelDetail(parcel)
        }

        override fun newArray(size: Int): Array<GospelDetail?> {
            return arrayOfNulls(size)
        }
    }

    override val videoToken: String
        get() = videoUrl
    override val thumbnailToken: String
        get() = videoThumbnail

    override val fileName: String
        get() = getFileNameFromUrl(videoUrl)


    /**
     * Joins the id and the video file name, so id "12" with file name "a.mp4" gives "12a.mp4".
     * mapToFavorite copies this value.
     */
    val uniqueId: String
        get() = "$id$fileName"


    override val oldFileName: String
        get() = videoUrl.filter { it.isLetterOrDigit() }

    /**
     * A null pdfUrl yields "null.pdf" through string interpolation.
     */
    override val oldPdfFileName: String
        get() = "${pdfUrl?.filter { it.isLetterOrDigit() }}.pdf"


}
