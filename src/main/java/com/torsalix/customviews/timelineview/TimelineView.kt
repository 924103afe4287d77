package com.torsalix.customviews.timelineview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A marker beside the profile's rows; the layout gives it its look. */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
