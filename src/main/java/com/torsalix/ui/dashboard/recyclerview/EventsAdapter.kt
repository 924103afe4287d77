/*
 * Lists VideoItem events in view_item_events rows; assigning eventList redraws every row, and each
 * bind hands a row its item and the click listener.
 */
package com.torsalix.ui.dashboard.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.extension.dataBind
import com.gartaria.response.model.VideoItem
import kotlin.properties.Delegates

class EventsAdapter : RecyclerView.Adapter<EventItemViewHolder>() {
    var onEventClickListener: OnEventClickListener? = null

    /**
     * Any assignment, including null or the same list again, triggers notifyDataSetChanged.
     */
    var eventList by Delegates.observable<List<VideoItem>?>(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventItemViewHolder(dataBind(parent, R.layout.view_item_events))

    override fun onBindViewHolder(holder: EventItemViewHolder, position: Int) {
        eventList?.let { it ->
            holder.bind(it[position], onEventClickListener)
        }
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is not reached while eventList is null.
     */
    override fun getItemCount(): Int {
        eventList?.let {
            return it.size
        }
        return 0
    }

}
