package com.torsalix.ui.notification

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartaria.response.model.NotificationItem

class NotificationViewHolder(private val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(videoItem: NotificationItem, statusClickListener: NotificationClickListener?) {
        // Raw data binding variable ids for the item and its click listener
        dataBinding.setVariable(1, videoItem)
        dataBinding.setVariable(6, statusClickListener)
        // Applies the new values right away, so a recycled view never shows the previous item's
        // data.
        dataBinding.executePendingBindings()
    }
}
