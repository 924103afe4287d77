package com.torsalix.customviews

import android.content.Context
import android.util.AttributeSet

/** The code's name for the justified TextView of com.codesgood:justifiedtextview. */
class JustifiedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.codesgood.views.JustifiedTextView(context, attrs)
