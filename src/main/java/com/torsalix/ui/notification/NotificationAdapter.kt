/*
 * Shows a mixed list of notification rows and section headers in a RecyclerView. getItemViewType
 * marks items whose notificationType is HEADER as headers and all others as rows.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds by holder class: a
 * header gets its headerTitle, and a row gets its item and the click listener. Setting videoList
 * redraws the whole list, and a null list shows nothing.
 */
package com.torsalix.ui.notification

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.torsalix.R
import com.torsalix.extension.dataBind
import com.torsalix.ui.adapters.AutoUpdatableAdapter
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.NotificationTypeItem

open class NotificationAdapter : RecyclerView.Adapter<ViewHolder>(),
    AutoUpdatableAdapter {
    /**
     * Handed to every row on each bind, so it must be set before rows bind for taps to be
     * delivered.
     */
    var notificationClickListener: NotificationClickListener? = null
    var videoList: List<NotificationItem>? = null
        set(value) {
            // Every assignment triggers a full refresh, with no diffing between the old and new
            // lists.
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_HEADER = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: ViewDataBinding
        return when (viewType) {

            VIEW_TYPE_ITEM -> {
                dataBinding = dataBind(parent, R.layout.view_row_notification)
                NotificationViewHolder(dataBinding)
            }
            VIEW_TYPE_HEADER -> {
                dataBinding = dataBind(parent, R.layout.view_notification_item_header)
                HeaderViewHolder(dataBinding)
            }
            else -> {
                // Any other view type falls back to the row layout.
                dataBinding = dataBind(parent, R.layout.view_row_notification)
                NotificationViewHolder(dataBinding)
            }
        }

    }

    override fun getItemCount(): Int = videoList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list nothing is bound; for example, a HEADER item at position 0 binds only
        // its headerTitle.
        videoList?.apply {
            when (holder) {
                is NotificationViewHolder -> {
                    holder.bind(this[position], notificationClickListener)

                }
                is HeaderViewHolder -> {
                    holder.bind(this[position].headerTitle)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or a null item at the position gives the row type.
        return when (videoList?.get(position)?.notificationType) {

            NotificationTypeItem.HEADER -> {
                VIEW_TYPE_HEADER
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an item's id changes whenever items before it are
        // added or removed.
        return position.toLong()
    }


}
