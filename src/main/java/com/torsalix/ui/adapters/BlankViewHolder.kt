/*
 * Wraps an inflated spacer layout; the adapters here never bind data to it.
 */
package com.torsalix.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BlankViewHolder(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root)
