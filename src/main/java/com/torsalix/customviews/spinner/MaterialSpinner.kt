package com.torsalix.customviews.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

/**
 * The forms' spinner. Its first row stands for no value and shows the field's hint (android:prompt);
 * the list's items follow, so a list index is the row's position less one. The item listener is
 * handed the list index, -1 for the no-value row, and getItemAtPosition takes a list index too
 * (see onItemSelectedListener in ViewExtrentions.kt). setSelection takes the row's position.
 */
class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    private var items: SpinnerAdapter? = null

    override fun setAdapter(adapter: SpinnerAdapter?) {
        items = adapter
        super.setAdapter(adapter?.let { NoValueFirst(it) })
    }

    override fun getItemAtPosition(position: Int): Any? = items?.getItem(position)

    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        super.setOnItemSelectedListener(listener?.let {
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    it.onItemSelected(parent, view, position - 1, id)

                override fun onNothingSelected(parent: AdapterView<*>?) = it.onNothingSelected(parent)
            }
        })
    }

    /** The list's rows after a row for no value, which is the list's first row showing the hint. */
    private inner class NoValueFirst(private val list: SpinnerAdapter) : BaseAdapter() {
        override fun getCount() = list.count + 1

        override fun getItem(position: Int): Any? = if (position == 0) null else list.getItem(position - 1)

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            if (position == 0) hint(if (list.count == 0) TextView(parent.context) else list.getView(0, null, parent)) else list.getView(position - 1, null, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            if (position == 0) hint(if (list.count == 0) TextView(parent.context) else list.getDropDownView(0, null, parent)) else list.getDropDownView(position - 1, null, parent)

        private fun hint(row: View) = (row as TextView).apply { text = null; hint = prompt }
    }
}
