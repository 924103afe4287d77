package com.torsalix.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    /**
     * Only the title is bound here. Header rows get no click listener.
     */
    fun bind(title: String) {
        // Data binding variable id of the header title
        dataBinding.setVariable(11, title)
    }
}
