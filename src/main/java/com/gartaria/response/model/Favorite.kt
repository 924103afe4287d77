/*
 * A favorited video entry that holds remote URLs, schedule strings, watch state and offline
 * download state, and can be passed between Android components as a Parcelable. Instances come
 * from the primary constructor, from the header constructor, or from createFromParcel, which must
 * read fields in exactly the order writeToParcel writes them. mapToVideoItem turns an entry into a
 * VideoItem, and updateFavoriteItemAttributes copies locally held state onto a freshly received
 * copy. The date helpers parse scheduleOn or archiveDate with DateConstants' date-time format and
 * fall back to the raw string, null or the current time when parsing fails. equals and hashCode
 * cover only the constructor properties.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable

import com.gartaria.date.DateConstants
import com.gartaria.util.getStringResourceByName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class Favorite(
    public var uid: Int = 0,
    override var id: String,
    override var title: String,
    override var videoThumbnail: String,
    var duration: String = "",
    var providerType: String,
    override var videoUrl: String,
    var createdOn: String,
    override var description: String,
    var scheduleOn: String,
    var cid: String,
    val size: String? = "",
    var isWatched: Boolean,
    var isDeleted: Boolean,
    var watchedDate: String?,
    var archiveDate: String?,
    override var pdfUrl: String?,
    var uniqueId: String,
    override var videoUrlOffline: String?,
    var eventId: Long,
    var eventIdNow: Long,
    override var videoDownloadedStatus: VideoField = VideoField.NOT_DOWNLOADED,
    var videoLastPlayDuration: Long,
    var imageThumbnailOffline: String?,
    override var pdfUrlOffline: String?,
    var downloadProgress: Int? = 0,
    var typeConvertedFrom: String = VideoItem::class.java.simpleName, //name of the class this item was converted from
) : Parcelable, Downloadable {

    /**
     * Not a constructor property, so it is never parcelled and never compared in equals or
     * hashCode; it stays BLANK after unparcelling. getFormattedScheduleTime reads it.
     */
    var videoType: VideoType = VideoType.BLANK

    /**
     * Like videoType, this field is left out of the parcel, equals and hashCode.
     */
    var isStopSermon = false


    /**
     * Builds an entry with only its title set to header: the other strings are empty, booleans are
     * false and numbers are 0. downloadProgress and typeConvertedFrom keep their defaults. Because
     * scheduleOn is empty, getScheduledDateObj on such an entry returns the current time.
     */
    constructor(header: String) : this(
        0,
        "",
        header,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        false,
        "",
        "",
        "",
        "",
        "",
        0,
        0,
        VideoField.NOT_DOWNLOADED,
        0,
        "",
        "",
    )

    fun getLocalizedProviderType(): String {
        // providerType is used as the resource name to look up.
        return getStringResourceByName(providerType)
    }

    fun mapToVideoItem(): VideoItem {
        // Arguments are positional. uid, uniqueId and typeConvertedFrom are not passed, a null
        // size becomes "", and a literal true fills the flag slot after pdfUrl.
        return VideoItem(
            id, title, videoThumbnail, duration, providerType, videoUrl, createdOn,
            description, scheduleOn, cid, size ?: "", isWatched, isDeleted,
            watchedDate, archiveDate, pdfUrl, true,
            videoUrlOffline, eventId, eventIdNow,
            videoDownloadedStatus, videoLastPlayDuration, imageThumbnailOffline, pdfUrlOffline, downloadProgress
        )
    }

    /*The locally kept state of this item (isWatched, download info etc.) is copied to the new video*/
    fun updateFavoriteItemAttributes(newVideo: Favorite): Favorite {
        // Mutates and returns newVideo itself rather than a copy. Its id, title, URLs, uid,
        // uniqueId and downloadProgress stay as received.
        newVideo.apply {
            eventIdNow = this@Favorite.eventIdNow
            eventId = this@Favorite.eventId
            isWatched = this@Favorite.isWatched
            isDeleted = this@Favorite.isDeleted
            watchedDate = this@Favorite.watchedDate
            archiveDate = this@Favorite.archiveDate
            videoUrlOffline = this@Favorite.videoUrlOffline
            videoDownloadedStatus = this@Favorite.videoDownloadedStatus
            videoLastPlayDuration = this@Favorite.videoLastPlayDuration

            imageThumbnailOffline = this@Favorite.imageThumbnailOffline

            pdfUrlOffline = this@Favorite.pdfUrlOffline
        }
        return newVideo
    }

    /**
     * Compared against the current remote thumbnail, so a changed value can be detected.
     */
    fun isVideoThumbnailChanged(newThumbnail: String) = videoThumbnail != newThumbnail

    /**
     * A null pdfUrl is passed on as an empty string.
     */
    override val pdfFileName: String get() = getFileNameFromUrl(pdfUrl ?: "")

    /**
     * Compares against pdfUrl, so a null note on an entry with no pdfUrl counts as unchanged.
     */
    fun isNoteChanged(newNote: String?) = pdfUrl != newNote

    /**
     * Omits downloadProgress, typeConvertedFrom and isStopSermon but includes videoType.
     */
    override fun toString(): String {
        return "Favorite(uid=$uid, id='$id', title='$title', videoThumbnail='$videoThumbnail', " +
                "duration='$duration', providerType='$providerType', videoUrl='$videoUrl', " +
                "createdOn='$createdOn', description='$description', scheduleOn='$scheduleOn', " +
                "cid='$cid', size=$size, isWatched=$isWatched, " +
                "isDeleted=$isDeleted, watchedDate=$watchedDate, archiveDate=$archiveDate, " +
                "pdfUrl=$pdfUrl, uniqueId=$uniqueId, " +
                "videoUrlOffline=$videoUrlOffline, eventId=$eventId, eventIdNow=$eventIdNow, " +
                "videoDownloadedStatus=$videoDownloadedStatus, videoLastPlayDuration=$videoLastPlayDuration, " +
                "imageThumbnailOffline=$imageThumbnailOffline, pdfUrlOffline=$pdfUrlOffline, " +
                "videoType=$videoType)"
    }

    //Implementation of Downloadable
    override val pdfToken: String get() = "${id}_Pdf"

    override val fileName: String get() = getFileNameFromUrl(videoUrl)

    /**
     * The bare id is the video token. The pdf and thumbnail tokens add suffixes, so id "42" gives
     * "42", "42_Pdf" and "42_Thumb", and all three stay distinct.
     */
    override val videoToken: String get() {
        return id
    }

    override val thumbnailToken: String get() = "${id}_Thumb"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null, empty, "NA" or unparseable scheduleOn falls back to the current time.
     */
    fun getScheduledDateObj(isExactDate: Boolean = true): Date {
        val date = scheduleOn.getCalendarFromString() ?: Date()
        //return result only 15 mins before date
        if (!isExactDate)
            // 1000 * 60 * 15 = 900000 ms, so a schedule of 10:30 becomes 10:15. This stays well
            // inside Int range.
            date.time = (date.time - 1000 * 60 * 15)
        return date
    }

    /**
     * Only null falls back to the remote thumbnail, so an empty offline path still wins.
     */
    fun getImageThumbnail() = imageThumbnailOffline ?: videoThumbnail

    fun getFormattedScheduleOnDate(): String {
        // Parses with the full date-time format and reformats with the date-only one. A null parse
        // result or any thrown error returns scheduleOn unchanged.
        return try {
            DateConstants.getDateTimeFormat().parse(scheduleOn)
                ?.let { time -> DateConstants.getDateFormat().format(time) } ?: scheduleOn
        } catch (e: Throwable) {
            scheduleOn
        }
    }

    fun getFormattedEventDate(): String {
        return try {
            // Same parse-and-fallback as getFormattedScheduleOnDate, but the output uses the
            // day-time format.
            DateConstants.getDateTimeFormat().parse(scheduleOn)
                ?.let { time -> DateConstants.getDayTimeFormat().format(time) } ?: scheduleOn
        } catch (e: Throwable) {
            scheduleOn
        }
    }


    fun getFormattedScheduleTime(): String {
        // The zone suffix appears only for AVAILABLE items. Otherwise the result keeps a trailing
        // space after the time, for example "10:30 ".
        val timeZone =
            if (videoType == VideoType.AVAILABLE) "(${getTimeZone()})" else ""
        return try {
            DateConstants.getDateTimeFormat().parse(scheduleOn)
                ?.let { time -> "${DateConstants.getTimeFormat().format(time)} $timeZone" }
                ?: scheduleOn
        } catch (e: Throwable) {
            scheduleOn
        }
    }

    /**
     * Returns null for a null, empty or "NA" archiveDate, or when it cannot be parsed.
     */
    fun getArchiveDateObj(): Date? = archiveDate.getCalendarFromString()

    fun getTimeZone(): String {
        val timeZone = TimeZone.getDefault()
        // getDisplayName(false, LONG) gives the standard-time long name even while daylight time
        // is in effect.
        val tz = TimeZone.getTimeZone(timeZone.id).getDisplayName(false, TimeZone.LONG)

        // initials of the words of the long time zone name
        var result = ""
        // Splits on single spaces. The isNotEmpty check skips empty pieces from doubled spaces, so
        // "India Standard Time" yields "IST".
        tz.split(" ").forEach {
            if (it.isNotEmpty()) {
                result += it[0]
            }
        }
        return result
    }

    private fun String?.getCalendarFromString(): Date? {
        // "NA" is matched ignoring case, so "na" also gives null.
        if (this.isNullOrEmpty() || this.equals("NA", true))
            return null
        val df: SimpleDateFormat = DateConstants.getDateTimeFormat()
        // Any parse exception is swallowed and turned into null, so callers must handle a missing
        // date.
        return try {
            df.parse(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Field order here is the wire format. Any field added or moved must be changed in the same
     * place in createFromParcel. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(videoThumbnail)
        parcel.writeString(duration)
        parcel.writeString(providerType)
        parcel.writeString(videoUrl)
        parcel.writeString(createdOn)
        parcel.writeString(description)
        parcel.writeString(scheduleOn)
        parcel.writeString(cid)
        parcel.writeString(size)
        parcel.writeInt(if (isWatched) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(watchedDate)
        parcel.writeString(archiveDate)
        parcel.writeString(pdfUrl)
        parcel.writeString(uniqueId)
        parcel.writeString(videoUrlOffline)
        parcel.writeLong(eventId)
        parcel.writeLong(eventIdNow)
        // The enum is stored by name. VideoField.valueOf throws when reading a name it does not
        // know.
        parcel.writeString(videoDownloadedStatus.name)
        parcel.writeLong(videoLastPlayDuration)
        parcel.writeString(imageThumbnailOffline)
        parcel.writeString(pdfUrlOffline)

        // A presence flag precedes the value, so the reader takes one int when the value is null
        // and two otherwise.
        if (downloadProgress != null) {
            parcel.writeInt(1) // indicates downloadProgress is not null
            parcel.writeInt(downloadProgress!!) // writes downloadProgress as an Integer
        } else {
            parcel.writeInt(0) // indicates downloadProgress is null
        }
        parcel.writeString(typeConvertedFrom)
    }

    companion object CREATOR : Parcelable.Creator<Favorite> {
        /**
         * Reads in the writer's order. Fields declared non-null use !!, which throws a
         * NullPointerException if a null string was written for them.
         */
        override fun createFromParcel(parcel: Parcel): Favorite {
            return Favorite(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                VideoField.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Favorite?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Checks each of the 27 constructor properties. Two entries that differ only in videoType or
     * isStopSermon are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Favorite) return false

        if (uid != other.uid) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (videoThumbnail != other.videoThumbnail) return false
        if (duration != other.duration) return false
        if (providerType != other.providerType) return false
        if (videoUrl != other.videoUrl) return false
        if (createdOn != other.createdOn) return false
        if (description != other.description) return false
        if (scheduleOn != other.scheduleOn) return false
        if (cid != other.cid) return false
        if (size != other.size) return false
        if (isWatched != other.isWatched) return false
        if (isDeleted != other.isDeleted) return false
        if (watchedDate != other.watchedDate) return false
        if (archiveDate != other.archiveDate) return false
        if (pdfUrl != other.pdfUrl) return false
        if (uniqueId != other.uniqueId) return false
        if (videoUrlOffline != other.videoUrlOffline) return false
        if (eventId != other.eventId) return false
        if (eventIdNow != other.eventIdNow) return false
        if (videoDownloadedStatus != other.videoDownloadedStatus) return false
        if (videoLastPlayDuration != other.videoLastPlayDuration) return false
        if (imageThumbnailOffline != other.imageThumbnailOffline) return false
        if (pdfUrlOffline != other.pdfUrlOffline) return false
        if (downloadProgress != other.downloadProgress) return false
        if (typeConvertedFrom != other.typeConvertedFrom) return false

        return true
    }

    /**
     * Uses the same fields as equals, with nulls contributing 0, so equal entries hash equally.
     * Because every field is var, changing one after the entry is placed in a hashed collection
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = uid
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + videoThumbnail.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + providerType.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + scheduleOn.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (if (isWatched) 1 else 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + (watchedDate?.hashCode() ?: 0)
        result = 31 * result + (archiveDate?.hashCode() ?: 0)
        result = 31 * result + (pdfUrl?.hashCode() ?: 0)
        result = 31 * result + (uniqueId.hashCode())
        result = 31 * result + (videoUrlOffline?.hashCode() ?: 0)
        result = 31 * result + (eventId.hashCode())
        result = 31 * result + (eventIdNow.hashCode())
        result = 31 * result + (videoDownloadedStatus?.hashCode() ?: 0)
        result = 31 * result + (videoLastPlayDuration.hashCode())
        result = 31 * result + (imageThumbnailOffline?.hashCode() ?: 0)
        result = 31 * result + (pdfUrlOffline?.hashCode() ?: 0)
        result = 31 * result + (downloadProgress?.hashCode() ?: 0)
        result = 31 * result + (typeConvertedFrom.hashCode())
        return result
    }

}
