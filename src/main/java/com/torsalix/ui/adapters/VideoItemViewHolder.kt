/*
 * Row holder for a video entry. It hands the VideoItem and the listener, which may be null, to the
 * layout's binding variables and flushes them right away.
 */
package com.torsalix.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartaria.response.model.VideoItem

class VideoItemViewHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(videoItem: VideoItem, videoClickListener: VideoClickListener?) {
        // Data binding variable ids
        dataBinding.setVariable(1, videoItem)
        dataBinding.setVariable(6, videoClickListener)
        // Flushes the bindings at once, so a recycled row shows the new item before RecyclerView
        // measures and draws it.
        dataBinding.executePendingBindings()
    }
}
