/*
 * Callbacks for video rows: onPlay also gets the clicked View, while onDayAndTimeSelected gets
 * only the VideoItem.
 */
package com.torsalix.ui.adapters

import android.view.View
import com.gartaria.response.model.VideoItem

interface VideoClickListener {

    fun onPlay(view: View,videoItem: VideoItem)
    fun onDayAndTimeSelected(videoItem: VideoItem)
}
