package com.torsalix.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

import com.torsalix.R

/**
 * A Toolbar whose title sits in the middle of the bar instead of after the navigation icon.
 */
class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    // Looked up by tag rather than kept in a field: Toolbar's constructor sets the title before
    // this class's fields are initialised.
    private val titleView: TextView
        get() = findViewWithTag(TITLE_TAG) ?: AppCompatTextView(context).also {
            it.tag = TITLE_TAG
            it.maxLines = 1
            TextViewCompat.setTextAppearance(it, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    override fun getTitle(): CharSequence? = titleView.text

    override fun setTitleTextColor(color: ColorStateList) {
        titleView.setTextColor(color)
    }

    private companion object {
        const val TITLE_TAG = "centeredTitle"
    }
}
