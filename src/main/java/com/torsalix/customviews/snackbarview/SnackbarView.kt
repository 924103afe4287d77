package com.torsalix.customviews.snackbarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A strip that stays on screen with a message (such as the user's account status) until it is
 * dismissed. It starts hidden.
 */
class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val messageView = TextView(context).also {
        val padding = (8 * resources.displayMetrics.density).toInt()
        it.setPadding(padding, padding, padding, padding)
        it.gravity = Gravity.CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    init {
        visibility = GONE
    }

    fun setMessage(message: String) {
        messageView.text = message
    }

    fun setMessageColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun dismiss(listener: SnackbarViewUtil.DismissListener) {
        visibility = GONE
        listener.onDismiss(true)
    }
}
