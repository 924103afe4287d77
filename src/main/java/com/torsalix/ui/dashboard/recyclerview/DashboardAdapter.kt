/*
 * Shows a fixed list of DashboardItem rows; each row is inflated from view_item_dashboard through
 * dataBind and gets its item and the shared click listener from ItemViewHolder.bind.
 */
package com.torsalix.ui.dashboard.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.extension.dataBind
import com.torsalix.model.DashboardItem

class DashboardAdapter(
    private var workList: List<DashboardItem>
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * This is read on every bind, so set it before rows bind; rows that are already bound keep the
     * listener they got.
     */
    var onDashboardClickListener: OnDashboardClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(dataBind(parent, R.layout.view_item_dashboard))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(workList[position], onDashboardClickListener)

    override fun getItemCount() = workList.size
}
