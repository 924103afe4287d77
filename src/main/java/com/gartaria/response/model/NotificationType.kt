/*
 * Categories for LocalNotificationItem.type; parcels store the constant name, so names matter.
 */
package com.gartaria.response.model

enum class NotificationType {
    NEW_SERMON,
    DOWNLOAD_PENDING,
    PARTIAL_DOWNLOAD,
    DEFAULT,
    WEEKLY,
}
