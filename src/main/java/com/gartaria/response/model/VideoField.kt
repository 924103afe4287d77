/*
 * Enumerates four download states: not downloaded, running, paused and downloaded.
 */
package com.gartaria.response.model

enum class VideoField{ NOT_DOWNLOADED, RUNNING, PAUSED,
    DOWNLOADED
}
