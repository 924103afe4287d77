/*
 * Row holder for a favorite entry. It places the Favorite and the click listener, which may be
 * null, into the layout's binding variables and applies them right away.
 */
package com.torsalix.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartaria.response.model.Favorite

class FavoriteItemsVideHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(videoItem: Favorite, videoClickListener: FavoriteClickListener?) {
        // Data binding variable ids
        dataBinding.setVariable(1, videoItem)
        dataBinding.setVariable(6, videoClickListener)
        // Applies the variables now rather than on the next frame, so a recycled row is measured
        // with the new entry's data.
        dataBinding.executePendingBindings()
    }
}
