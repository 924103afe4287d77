/*
 * Callback for a clicked event video item.
 */
package com.torsalix.ui.dashboard.recyclerview

import com.gartaria.response.model.VideoItem

interface OnEventClickListener {
    fun onEventsItemClick(videoItem: VideoItem)
}
