package com.torsalix.customviews.gender

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.IdRes

/**
 * A LinearLayout whose RadioCheckable children (the gender RadioImageButtons) act as radio
 * buttons: checking one unchecks the others, so at most one is checked at a time.
 */
class RadioImageGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The id of the checked child, or View.NO_ID when none is. */
    var checkedId = View.NO_ID
        private set

    private val childListener = object : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
            if (isChecked) {
                setCheckedId(checkableView.id, true)
            } else if (checkableView.id == checkedId) {
                checkedId = View.NO_ID
            }
        }
    }

    // Every addView form ends here, inflation included. The group's listener is added before any
    // the screen adds later, so the others are unchecked before the screen hears of the change.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        (child as? RadioCheckable)?.addOnCheckChangeListener(childListener)
        super.addView(child, index, params)
    }

    /**
     * Checks the child with this id and unchecks the others, or, with false, unchecks that child
     * only.
     */
    fun setCheckedId(@IdRes id: Int, isChecked: Boolean) {
        if (isChecked) {
            checkedId = id
        } else if (id == checkedId) {
            checkedId = View.NO_ID
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is RadioCheckable) continue
            if (child.id == id) {
                child.isChecked = isChecked
            } else if (isChecked) {
                child.isChecked = false
            }
        }
    }
}
