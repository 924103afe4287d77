/*
 * Seventeen Intent extra keys, each built with a lowercase string that mostly mirrors the
 * constant's name.
 */
package com.torsalix.model

enum class IntentExtras(value: String) {
    VIDEO_URL("video_url"),
    VIDEO_ITEM("video_item"),
    NOTIFICATION_TITLE("notification_title"),
    /**
     * EXTRA_URL and CLASS_TYPE break that pattern, using the shorter strings "url" and "type".
     */
    EXTRA_URL("url"),
    VIDEO_DATA("video_data"),
    DOWNLOADABLE_DATA("downloadable_data"),
    GOSPEL_DATA("gospel_data"),
    BUNDLE_DATA("bundle_data"),
    SCHEDULE_DATE("schedule_date"),
    DATA("data"),
    IS_PIP("is_pip"),
    IS_GOSPEL("is_gospel"),
    IS_CHANGE_PASSWORD("is_change_password"),
    RESEND_PASSWORD_REQUEST("resend_password_request"),
    LOCAL_NOTIFICATION("local_notification"),
    CLASS_TYPE("type"),
    NOTIFICATION_ITEM("notification_item")
}
