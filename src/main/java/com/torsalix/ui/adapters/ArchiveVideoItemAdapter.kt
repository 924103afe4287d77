/*
 * Shows a nullable list of VideoItem in a RecyclerView, drawing each entry as a video row, a
 * section header or a blank spacer according to its videoType. RecyclerView first asks
 * getItemViewType for a code for each position. onCreateViewHolder turns that code into the
 * matching holder, built with dataBind from a layout. onBindViewHolder then gives video rows the
 * item and the shared click listener, and gives headers only the item's title. Assigning videoList
 * redraws the whole list.
 */
package com.torsalix.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.extension.dataBind
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType

open class ArchiveVideoItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    var videoClickedListener: VideoClickListener? = null

    companion object {
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_BLANK = 2
        const val VIEW_TYPE_HEADER = 3
    }

    /**
     * Only assigning a new list, or null, reaches this setter and redraws every row; changing the
     * contents behind the same list object triggers no redraw.
     */
    var videoList: List<VideoItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIDEO -> {
                VideoItemViewHolder(
                    dataBind(
                        parent,
                        R.layout.view_row_item
                    )
                )
            }
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(
                    dataBind(
                        parent,
                        R.layout.view_item_header
                    )
                )
            }
            else -> {
                BlankViewHolder(
                    dataBind(
                        parent,
                        R.layout.view_item_blank
                    )
                )
            }
        }
    }

    /**
     * A null list reports zero rows, so RecyclerView makes no position-based calls while the list
     * is unset.
     */
    override fun getItemCount() = videoList?.size ?: 0

    /**
     * An item whose videoType is HEADER gives 3, BLANK gives 2, and any other type gives 1. The
     * final return is reached only when the list is null.
     */
    override fun getItemViewType(position: Int): Int {
        videoList?.let {
            with(it[position]) {
                return when (this.videoType) {
                    VideoType.HEADER -> VIEW_TYPE_HEADER
                    VideoType.BLANK -> VIEW_TYPE_BLANK
                    else -> VIEW_TYPE_VIDEO
                }

            }
        }
        return VIEW_TYPE_VIDEO
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The holder's class, not the view type code, decides which bind runs; blank holders receive
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        videoList?.let {
            if (holder is VideoItemViewHolder) {
                holder.bind(it[position], videoClickedListener)
            } else if (holder is HeaderViewHolder) {
                holder.bind(it[position].title)
            }
        }
    }
}
