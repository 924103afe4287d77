/*
 * Receives the notification item the user tapped in the list.
 */
package com.torsalix.ui.notification

import com.gartaria.response.model.NotificationItem

interface NotificationClickListener {
    fun onItemClick(notificationItem: NotificationItem)
}
