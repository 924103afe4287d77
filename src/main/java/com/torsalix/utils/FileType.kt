/*
 * Enumerates two file kinds: PDF documents and videos.
 */
package com.torsalix.utils

enum class FileType {
    PDF,
    VIDEO
}
