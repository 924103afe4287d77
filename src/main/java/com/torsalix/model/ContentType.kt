/*
 * Seven constants naming storage directories, with gospel content given its own thumbnail and PDF
 * entries.
 */
package com.torsalix.model

enum class ContentType {
    VIDEO_DIRECTORY_NAME,
    THUMBNAIL_DIRECTORY_NAME,
    PDF_DIRECTORY_NAME,
    GOSPEL_DIRECTORY_NAME,
    GOSPEL_THUMBNAIL_DIRECTORY_NAME,
    GOSPEL_PDF_DIRECTORY_NAME,
    FAVORITE_DIRECTORY_NAME
}
