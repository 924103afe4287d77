/*
 * Holds one dashboard row binding and pushes a DashboardItem and the optional listener into it
 * under variable ids 7 and 6.
 */
package com.torsalix.ui.dashboard.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.model.DashboardItem

class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(image: DashboardItem, onDashboardClickListener: OnDashboardClickListener?) {
        binding.setVariable(7, image)
        binding.setVariable(6, onDashboardClickListener)
    }
}
