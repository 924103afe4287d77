/*
 * Six constants classifying video entries, with ordinals following declaration order.
 */
package com.gartaria.response.model

enum class VideoType {
    AVAILABLE,
    UPCOMING,
    ARCHIVE,
    HEADER,
    BLANK,
    GOSPEL
}
