/*
 * Binds one language row by pushing its item and an optional click listener into the row's
 * generated data binding, then applying the bindings at once.
 */
package com.torsalix.ui.settings.langauge

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.gartaria.response.model.ChangeLanguageItem

class ChangeLanguageItemViewHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun bind(
        videoItem: ChangeLanguageItem,
        notificationClickListener: LanguageClickListener?
    ) {

        with(dataBinding) {
            // binding variable ids of the row item and its click listener
            setVariable(1, videoItem)
            setVariable(6, notificationClickListener)
            // Applies the bindings immediately rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            executePendingBindings()
        }
    }
}
