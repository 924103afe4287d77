/*
 * Holds one video as read from server JSON through the Gson-annotated fields, plus device-side
 * state (offline paths, download status, favorite flag, play position, event ids) that has no JSON
 * name. Copies are reconciled in two directions: updateAttributes moves local state onto a fresh
 * server copy, and updateOnlineAttributes pulls server fields into an existing local copy. The
 * token and file-name properties key downloads, and the date helpers parse scheduleOn with the
 * DateConstants formats. The item crosses Android components as a Parcelable, so writeToParcel and
 * createFromParcel must keep the same field order and encodings.
 */
package com.gartaria.response.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gartaria.date.DateConstants
import com.gartaria.util.getStringResourceByName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

data class VideoItem(

        @SerializedName("id")
        override var id: String,
        @SerializedName("title")
        override var title: String,
        @SerializedName("video_thumbnail")
        override var videoThumbnail: String,
        @SerializedName("duration")
        var duration: String,
        @SerializedName("provider_type")
        var providerType: String,
        @SerializedName("video_url")
        override var videoUrl: String,
        @SerializedName("created_on")
        var createdOn: String,
        @SerializedName("description")
        override var description: String,
        @SerializedName("schedule_on")
        var scheduleOn: String,
        @SerializedName("cid")
        var cid: String,
        @SerializedName("size")
        val size: String?,
        @SerializedName("is_watched") var isWatched: Boolean,
        @SerializedName("is_deleted_occurrence") var isDeleted: Boolean,
        @SerializedName("watched_date") var watchedDate: String?,
        @SerializedName("archive_date") var archiveDate: String?,
        @SerializedName("notes") override var pdfUrl: String?,
        var isFavorite: Boolean,
        override var videoUrlOffline: String?,
        var eventId: Long,
        var eventIdNow: Long,
        override var videoDownloadedStatus: VideoField = VideoField.NOT_DOWNLOADED,
        var videoLastPlayDuration: Long,
        var imageThumbnailOffline: String?,
        override var pdfUrlOffline: String?,
        var downloadProgress: Int? = 0
) : Parcelable, Downloadable, Favoritable {


    // Declared in the body, so it is left out of equals, hashCode and the parcel, and a parceled
    // copy always starts as false.
    var isStopSermon = false


    // Reads values in exactly the order writeToParcel writes them, so adding or moving a field
    // means changing both places together.
    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            // Booleans come back from the 1/0 ints written for them, and the download status is
            // rebuilt from its enum name with valueOf, which throws on a name the enum does not
            // have.
            return VideoItem(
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
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    VideoField.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    // A non-zero marker precedes a present download progress value
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    // Not parceled, so a received copy is reset to BLANK. getFormattedScheduleTime adds a
    // time-zone suffix only when this is AVAILABLE.
    var videoType: VideoType = VideoType.BLANK

    // Builds an item with only the title set to header. Every other string is empty, flags are
    // false, numbers are 0 and the status is NOT_DOWNLOADED.
    constructor(header: String) : this("", header, "", "", "", "", "",
            "", "", "", "", false, false, "", "","",false, "", 0, 0,
            videoDownloadedStatus = VideoField.NOT_DOWNLOADED, 0, "", "",0)

    // Looks up providerType as a string resource name, so the provider value must match a resource
    // name for getStringResourceByName to resolve it.
    fun getLocalizedProviderType(): String {
        return getStringResourceByName(providerType)
    }

    // Copies this item's local state (watch, archive and delete state, offline paths, download
    // status, play position, event ids, favorite) onto newVideo and returns newVideo. Server
    // fields such as title and URLs stay as newVideo has them. downloadProgress, videoType and
    // isStopSermon are not carried over.
    fun updateAttributes(newVideo: VideoItem): VideoItem {
        newVideo.eventIdNow = eventIdNow
        newVideo.eventId = eventId
        newVideo.isWatched = isWatched
        newVideo.isDeleted = isDeleted
        newVideo.watchedDate = watchedDate
        newVideo.archiveDate = archiveDate
        newVideo.videoUrlOffline = videoUrlOffline
        newVideo.videoDownloadedStatus = videoDownloadedStatus
        newVideo.videoLastPlayDuration = videoLastPlayDuration
        newVideo.imageThumbnailOffline = imageThumbnailOffline
        newVideo.pdfUrlOffline = pdfUrlOffline
        newVideo.isFavorite = isFavorite
        return newVideo
    }

    // Works the other way from updateAttributes: it takes server-editable fields from newVideo
    // into this item and returns this. Offline paths, download status, play position and favorite
    // state are kept. id, videoUrl, duration, providerType, createdOn and size are not touched.
    fun updateOnlineAttributes(newVideo: VideoItem): VideoItem {
        this.title = newVideo.title
        this.isWatched = newVideo.isWatched
        this.isDeleted = newVideo.isDeleted
        this.watchedDate = newVideo.watchedDate
        this.archiveDate = newVideo.archiveDate
        this.description = newVideo.description
        this.scheduleOn = newVideo.scheduleOn
        this.description = newVideo.description
        this.videoThumbnail = newVideo.videoThumbnail
        this.pdfUrl = newVideo.pdfUrl
        this.cid = newVideo.cid
        return this
    }

    // Returns true for any difference in the thumbnail URL string.
    fun isVideoThumbnailChanged(newThumbnail: String): Boolean {
        return this.videoThumbnail != newThumbnail
    }

    // A null pdfUrl is passed on as an empty string.
    override val pdfFileName: String
        get() = getFileNameFromUrl(pdfUrl?:"")

    // The comparison is null-aware, so a null stored note and a null newNote count as unchanged.
    fun isNoteChanged(newNote:String?):Boolean{
        return  this.pdfUrl != newNote
    }

    // Downloads of the video are keyed by id alone.
    override val videoToken: String
        get() = id

    // Example: id "42" gives "42_Thumb".
    override val thumbnailToken: String
        get() = id + "_Thumb"

    // Includes pdfUrl, so a new notes URL gives a new token. A null pdfUrl is concatenated as the
    // text "null", so id "42" gives "42null_Pdf".
    override val pdfToken: String
        get() = id + pdfUrl + "_Pdf"

    override val fileName: String
        get() = getFileNameFromUrl(videoUrl)

    // A fixed id-based name, e.g. "42.mp4", unlike fileName, which is derived from videoUrl.
    override val oldFileName: String
        get() {
            return "$id.mp4"
        }

    override val oldPdfFileName: String
        get() = "$id.pdf"

    // Joins id with the URL-derived file name. mapToFavorite passes it on.
    val uniqueId: String
        get() = "$id$fileName"

    // Parses scheduleOn with the date-time format and re-formats it as a date only. Any failure
    // returns the raw scheduleOn text.
    fun getFormattedScheduleOnDate(): String {
        try {
            val inpDateFormat: SimpleDateFormat = DateConstants.getDateTimeFormat()
            val date = inpDateFormat.parse(this.scheduleOn)
            val outDateFormat: SimpleDateFormat = DateConstants.getDateFormat()
            return outDateFormat.format(date)
        } catch (ex: Throwable) {
        }
        return scheduleOn
    }

    // Same parsing as getFormattedScheduleOnDate, but it outputs the day-time format and likewise
    // falls back to the raw string.
    fun getFormattedEventDate(): String {
        try {
            val inpDateFormat: SimpleDateFormat = DateConstants.getDateTimeFormat()
            val date = inpDateFormat.parse(this.scheduleOn)
            val outDateFormat: SimpleDateFormat = DateConstants.getDayTimeFormat()
            return outDateFormat.format(date)
        } catch (ex: Throwable) {
        }
        return scheduleOn
    }

    // Example: an AVAILABLE item gives the time followed by " (EST)" when the zone's long name is
    // "Eastern Standard Time". Any other type gives the time followed by a single trailing space.
    fun getFormattedScheduleTime(): String {
        val zone = if (videoType == VideoType.AVAILABLE) "(" + getTimeZone() + ")" else ""
        try {
            val inpDateFormat: SimpleDateFormat = DateConstants.getDateTimeFormat()
            val date = inpDateFormat.parse(this.scheduleOn)
            val outDateFormat: SimpleDateFormat = DateConstants.getTimeFormat()
            return outDateFormat.format(date) + " " + zone
        } catch (ex: Throwable) {
        }
        return scheduleOn
    }

    // If scheduleOn is null, "NA" or unparsable, the current time is used instead.
    fun getScheduledDateObj(isExactDate:Boolean = true): Date {
        val scheduledDate = getCalendarFromString(scheduleOn)?:Date()
        if(!isExactDate){
            var actualTime = scheduledDate.time
            // 60000 ms × 15 = 900000 ms, so a non-exact date is 15 minutes before the scheduled
            // time.
            actualTime -= (60000 * 15)
            scheduledDate.time = actualTime
        }
        return scheduledDate
    }

    // Returns null when archiveDate is missing, "NA" or unparsable.
    fun getArchiveDateObj(): Date? {
        return getCalendarFromString(this.archiveDate)
    }

    fun getTimeZone(): String {
        val zone = TimeZone.getDefault()
        // getDisplayName(false, LONG) returns the standard-time name, so the initials do not
        // switch to daylight-time wording.
        val longName = TimeZone.getTimeZone(zone.id).getDisplayName(false, TimeZone.LONG)
        var initials = ""
        for (word in longName.split(" ")) {
            // Skipping empty words keeps repeated spaces from breaking the loop, since word[0] on
            // an empty string would throw.
            if (word.isNotEmpty()) { initials += word[0] }
        }
        return initials
    }

    // Prefers the downloaded thumbnail path whenever one is set.
    fun getImageThumbnail(): String {
        return if (imageThumbnailOffline == null) videoThumbnail else imageThumbnailOffline!!
    }

    fun showNowText(): Boolean {
        // True only when the scheduled time is already past by the DateConstants clock, the item
        // is unwatched and it has no archive date.
        return getScheduledDateObj().before(DateConstants.getCalendar().time) && !isWatched && archiveDate == null
    }

    fun getCurrentDateTime(timeInterval:Int = 0): String {
        val current: Calendar = DateConstants.getCalendar()
        val formatter: SimpleDateFormat = DateConstants.getDateTimeFormat()
        // Calendar.HOUR shifts by whole hours: 2 formats a time two hours ahead, a negative value
        // a time in the past, and 0 the current time.
        current.add(Calendar.HOUR,timeInterval)
        return formatter.format(current.time)
    }

    /**
     * Parses a date-time string
     * @param time:time string
     * @return the parsed date, or null for a missing, "NA" or unparsable value
     */
    private fun getCalendarFromString(time: String?): Date? {
        var myDate: Date? = null
        if (time != null && !time.equals("NA", ignoreCase = true)) {
            val formatter: SimpleDateFormat = DateConstants.getDateTimeFormat()
            try {
                myDate = formatter.parse(time)
            } catch (e: Exception) {
            }
        }
        return myDate
    }

    // Copies every server and local field into a Favorite, with uniqueId as its key and type last.
    // isFavorite itself is not passed.
    override fun mapToFavorite(type:String): Favorite {
        return Favorite(
                0,
                id,
                title,
                videoThumbnail,
                duration,
                providerType,
                videoUrl,
                createdOn,
                description,
                scheduleOn,
                cid,
                size,
                isWatched,
                isDeleted,
                watchedDate,
                archiveDate,
                pdfUrl,
            uniqueId,
            videoUrlOffline,
            eventId,
            eventIdNow,
            videoDownloadedStatus,
            videoLastPlayDuration,
            imageThumbnailOffline,
            pdfUrlOffline,
            downloadProgress,
                type
        )
    }

    // Unlike mapToFavorite, this passes isFavorite and turns a null size into an empty string.
    fun mapToGospelDetail(): GospelDetail {
        return GospelDetail(
                0,
                id,
                cid,
                createdOn,
                description,
                duration,
                videoThumbnail,
                videoUrl,
                pdfUrl,
                size?:"",
                title,
                isFavorite,
            videoUrlOffline,
            eventId,
            eventIdNow,
            videoDownloadedStatus,
            videoLastPlayDuration,
            imageThumbnailOffline,
            pdfUrlOffline,
            downloadProgress,
        )
    }

    // Lists videoType but leaves out isFavorite, eventIdNow, downloadProgress and isStopSermon.
    override fun toString(): String {
        return "VideoItem(id='$id', title='$title', videoThumbnail='$videoThumbnail', duration='$duration', providerType='$providerType', videoUrl='$videoUrl', createdOn='$createdOn', description='$description', scheduleOn='$scheduleOn', cid='$cid', size=$size, isWatched=$isWatched, isDeleted=$isDeleted, watchedDate=$watchedDate, archiveDate=$archiveDate, pdfUrl=$pdfUrl, videoUrlOffline=$videoUrlOffline, eventId=$eventId, videoDownloadedStatus=$videoDownloadedStatus, videoLastPlayDuration=$videoLastPlayDuration, imageThumbnailOffline=$imageThumbnailOffline, pdfUrlOffline=$pdfUrlOffline, videoType=$videoType)"
    }


    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor field, including local download and playback state, so two copies
    // of the same server video differ once their local state differs. videoType and isStopSermon
    // are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoItem) return false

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
        if (isFavorite != other.isFavorite) return false
        if (videoUrlOffline != other.videoUrlOffline) return false
        if (eventId != other.eventId) return false
        if (eventIdNow != other.eventIdNow) return false
        if (videoDownloadedStatus != other.videoDownloadedStatus) return false
        if (videoLastPlayDuration != other.videoLastPlayDuration) return false
        if (imageThumbnailOffline != other.imageThumbnailOffline) return false
        if (pdfUrlOffline != other.pdfUrlOffline) return false
        if (downloadProgress != other.downloadProgress) return false

        return true
    }

    // Must use the same fields as equals. Null values and false count as 0 and true as 1. All
    // these fields are var, so changing one alters the hash of an item already stored in a
    // hash-based collection.
    override fun hashCode(): Int {
        var result = id.hashCode()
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
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + (videoUrlOffline?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        result = 31 * result + eventIdNow.hashCode()
        result = 31 * result + videoDownloadedStatus.hashCode()
        result = 31 * result + videoLastPlayDuration.hashCode()
        result = 31 * result + (imageThumbnailOffline?.hashCode() ?: 0)
        result = 31 * result + (pdfUrlOffline?.hashCode() ?: 0)
        result = 31 * result + (downloadProgress?.hashCode() ?: 0)
        return result
    }


    // The write order and encodings here are the contract createFromParcel reads back: booleans as
    // ints, the status as its enum name.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(videoUrlOffline)
        parcel.writeLong(eventId)
        parcel.writeLong(eventIdNow)
        parcel.writeString(videoDownloadedStatus.name)
        parcel.writeLong(videoLastPlayDuration)
        parcel.writeString(imageThumbnailOffline)
        parcel.writeString(pdfUrlOffline)
        // Copied to a local val so the null check smart-casts, which Kotlin does not allow on a
        // mutable property.
        val progress = downloadProgress
        if (progress != null) {
            // A present value is written as the marker 1 followed by the value, e.g. 40 becomes 1,
            // 40. A null value is written as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(progress)
        } else {
            parcel.writeInt(0)
        }
    }

}
