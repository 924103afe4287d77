package com.torsalix.customviews.circleimageview

import android.content.Context
import android.util.AttributeSet

/** The code's name for de.hdodenhof's round ImageView. */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs)
