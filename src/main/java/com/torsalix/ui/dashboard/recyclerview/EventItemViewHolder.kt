/*
 * Holds one event row binding and pushes a VideoItem and the optional click listener into it under
 * binding variable ids 1 and 6.
 */
package com.torsalix.ui.dashboard.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartaria.response.model.VideoItem

class EventItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoItem: VideoItem, onEventClickListener: OnEventClickListener?) {
        binding.setVariable(1, videoItem)
        binding.setVariable(6, onEventClickListener)
    }

}
