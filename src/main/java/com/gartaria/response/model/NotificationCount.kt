/*
 * Holds an integer count keyed by a cid string.
 */
package com.gartaria.response.model

data class NotificationCount(
    val cid: String,
    val count: Int
)
