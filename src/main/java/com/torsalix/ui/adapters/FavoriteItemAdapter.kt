/*
 * Shows a nullable list of Favorite entries in a RecyclerView, mixing favorite rows, header rows
 * and blank spacers according to each entry's videoType. getItemViewType maps an entry to a code.
 * onCreateViewHolder builds a FavoriteItemsVideHolder, a HeaderViewHolder or a BlankViewHolder for
 * that code. onBindViewHolder gives favorite rows the entry plus the shared FavoriteClickListener,
 * and gives headers only the title. Assigning videoList redraws all rows.
 */
package com.torsalix.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.extension.dataBind
import com.gartaria.response.model.Favorite
import com.gartaria.response.model.VideoType

@Suppress("LeakingThis")
open class FavoriteItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Read during each bind, so setting it after rows are shown only affects rows bound after
     * that.
     */
    var videoClickedListener: FavoriteClickListener? = null

    companion object {
        const val VIEW_TYPE_VIDEO = 1
        const val VIEW_TYPE_BLANK = 2
        const val VIEW_TYPE_HEADER = 3
    }

    /**
     * Assigning a list, or null, redraws every row; changing items inside the same list object
     * does not call this setter.
     */
    var videoList: List<Favorite>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null list counts as empty, so RecyclerView asks for no view types or bindings.
     */
    override fun getItemCount() = videoList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIDEO -> {
                FavoriteItemsVideHolder(
                    dataBind(
                        parent,
                        R.layout.view_row_favorite_item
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
     * For example, a BLANK entry maps to 2 and builds a BlankViewHolder. Types other than HEADER
     * and BLANK all map to 1. The last return runs only for a null list.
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
     * The type check on the holder chooses the bind; spacer holders fall through both branches and
     * keep their layout unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        videoList?.let {
            if (holder is FavoriteItemsVideHolder) {
                holder.bind(it[position], videoClickedListener)
            } else if (holder is HeaderViewHolder) {
                holder.bind(it[position].title)
            }

        }
    }
}
