/*
 * Tags a NotificationItem list row as a header, an item, or NONE, which is the default.
 */
package com.gartaria.response.model

enum class NotificationTypeItem {
    HEADER,
    ITEM,
    NONE
}
