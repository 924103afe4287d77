/*
 * Backs a RecyclerView with a nullable list of VideoItem, where each entry's videoType chooses a
 * video row, a header or a blank spacer. The flow runs from getItemViewType, which gives a code,
 * to onCreateViewHolder, which builds the holder through dataBind, and then to onBindViewHolder,
 * which fills the holder. Video rows share one VideoClickListener, and headers get only the title.
 * A new list assignment redraws every row.
 */
package com.torsalix.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.extension.dataBind
import com.gartaria.response.model.VideoItem
import com.gartaria.response.model.VideoType

@Suppress("LeakingThis")
open class VideoListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Passed to each video row at bind time, so a change here reaches only rows bound after it.
     */
    var videoClickedListener: VideoClickListener? = null

    companion object {
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_BLANK = 2
        const val VIEW_TYPE_HEADER = 3
    }

    /**
     * Assigning a list, or null, redraws all rows; changes inside the same list object go
     * unnoticed here.
     */
    var videoList: List<VideoItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns zero for a null list, so no view types or bindings are requested.
     */
    override fun getItemCount() = videoList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * HEADER maps to 3 and BLANK maps to 2; any other videoType, including a normal video, maps to
     * 1. The final return covers only a null list.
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

    /**
     * Dispatch depends on the holder's class; a BlankViewHolder matches neither branch and is left
     * as inflated.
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
