/*
 * Names the kinds of sync work a SyncTable entry carries.
 */
package com.gartaria.response.model

enum class Type {
    SCHEDULE_SERIES,
    SCHEDULE_OCCURRENCE,
    WATCH,
    LOGOUT
}
