package com.torsalix.customviews.daytimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** The day picker of the schedule dialog: a NumberPicker whose formatter Kotlin can assign. */
class CustomNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    // NumberPicker has setFormatter but no getter, so without this property Kotlin has no
    // `formatter = …`. The JVM name keeps the setter from clashing with NumberPicker's.
    var formatter: Formatter? = null
        @JvmName("assignFormatter") set(value) {
            field = value
            setFormatter(value)
        }
}
