/*
 * Feeds a list of ChangeLanguageItem rows to a RecyclerView, inflating each row from
 * view_row_language_change through data binding and handing the shared click listener to every
 * bound row.
 */
package com.torsalix.ui.settings.langauge

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsalix.R
import com.torsalix.extension.dataBind
import com.gartaria.response.model.ChangeLanguageItem

class LanguageAdapter : RecyclerView.Adapter<ChangeLanguageItemViewHolder>() {
    var videoList: List<ChangeLanguageItem>? = null
        set(videos) {
            field = videos
            notifyDataSetChanged()
        }

    /**
     * Set before rows are bound; rows bound earlier keep the listener they were given.
     */
    var notificationClickListener: LanguageClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageItemViewHolder {
        return ChangeLanguageItemViewHolder(
            dataBind(
                parent,
                R.layout.view_row_language_change
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the view shows no rows.
        return if (videoList == null) 0 else videoList!!.size
    }

    override fun onBindViewHolder(holder: ChangeLanguageItemViewHolder, position: Int) {
        videoList?.let { holder.bind(it[position], notificationClickListener) }
    }
}
