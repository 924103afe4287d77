/*
 * Stores NotificationType values in Room as their constant names, and treats null in either
 * direction as NEW_SERMON.
 */
package com.gartaria.persistence.converters

import androidx.room.TypeConverter
import com.gartaria.response.model.NotificationType

internal class LocalNotificationConverters {

    @TypeConverter
    fun notificationToString(notificationType: NotificationType?): String {
        return notificationType?.name ?: NotificationType.NEW_SERMON.name
    }

    @TypeConverter
    fun StringToNotificationType(name: String?): NotificationType {
        return name?.let {
            // An unknown stored name makes valueOf throw IllegalArgumentException.
            NotificationType.valueOf(it)
        } ?: NotificationType.NEW_SERMON
    }
}
