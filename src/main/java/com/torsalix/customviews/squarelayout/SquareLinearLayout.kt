package com.torsalix.customviews.squarelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout as tall as it is wide: the dashboard's tiles. */
class SquareLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
