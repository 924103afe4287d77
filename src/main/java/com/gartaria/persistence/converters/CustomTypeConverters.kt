/*
 * Stores VideoField values in Room as their constant names, and treats null in either direction as
 * NOT_DOWNLOADED.
 */
package com.gartaria.persistence.converters

import androidx.room.TypeConverter
import com.gartaria.response.model.VideoField

class CustomTypeConverters {

    @TypeConverter
    fun downloadStatusToInt(downloadStatus: VideoField?): String {
        return downloadStatus?.name ?: VideoField.NOT_DOWNLOADED.name
    }

    @TypeConverter
    fun downloadIntToStatus(downloadStatus: String?): VideoField {
        return downloadStatus?.let {
            // valueOf throws for any stored name that has no matching constant.
            VideoField.valueOf(it)
        } ?: VideoField.NOT_DOWNLOADED
    }
}
