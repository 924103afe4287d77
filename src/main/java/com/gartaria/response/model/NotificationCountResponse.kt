/*
 * Gson maps the JSON key notifications_count onto notificationCount.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class NotificationCountResponse(
    @SerializedName("notifications_count")
    var notificationCount: Int,
)
