package com.torsalix.customviews.materialedittext

import android.content.Context
import android.util.AttributeSet

/** The code's name for com.rengwuxian's MaterialEditText. */
class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.rengwuxian.materialedittext.MaterialEditText(context, attrs)
