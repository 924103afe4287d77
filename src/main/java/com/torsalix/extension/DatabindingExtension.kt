/*
 * Shortcuts that inflate a data-bound layout: one for RecyclerView adapters building item views
 * and one for fragments.
 */
package com.torsalix.extension

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.torsalix.databinding.LayoutDayTimePickerBinding

fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.dataBind(
    parent: ViewGroup,
    layout: Int
): ViewDataBinding {
    // attachToParent is false because RecyclerView adds the item view itself, but parent is still
    // passed so the root's layout params are resolved.
    return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
}

fun Fragment.dataBind(
    container: ViewGroup?,
    layout: Int,
    inflater: LayoutInflater
): LayoutDayTimePickerBinding {
    return DataBindingUtil.inflate(inflater, layout, container, false)
}
