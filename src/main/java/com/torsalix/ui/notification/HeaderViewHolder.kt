package com.torsalix.ui.notification

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a header row; bind sets only its title binding variable.
 */
class HeaderViewHolder(private val dataBinding: ViewDataBinding):RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(title:String){
        // 11 is the generated data binding id of the header title variable
        dataBinding.setVariable(11,title)
    }

}
