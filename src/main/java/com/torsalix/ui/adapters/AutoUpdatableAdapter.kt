/*
 * Lets any implementing adapter compare an old and a new list with DiffUtil and apply only the
 * inserts, removals, moves and changes between them, instead of redrawing everything.
 */
package com.torsalix.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdatableAdapter {

    fun <T> RecyclerView.Adapter<*>.autoNotify(
        old: List<T>,
        new: List<T>,
        compare: (T, T) -> Boolean
    ) {

        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The caller's compare decides whether two entries are the same item, for example
                // by id. Only pairs that match are then checked with == to see whether their
                // content changed.
                return compare(old[oldItemPosition], new[newItemPosition])
            }

            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }
        })
        // The adapter must already be reading from new when this runs, because the dispatched
        // notifications make it look up rows at the new positions.
        diff.dispatchUpdatesTo(this)
    }

}
