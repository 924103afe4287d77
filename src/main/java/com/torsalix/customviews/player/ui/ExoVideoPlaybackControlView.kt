package com.torsalix.customviews.player.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.torsalix.R

/**
 * The strip across the top of an ExoVideoView: back, the video's download state, the notes (whose
 * icon tells whether the PDF is downloaded), full screen, and a loading wheel. ExoVideoView wires
 * the buttons to the listeners below.
 */
class ExoVideoPlaybackControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ExoClickListener {
        /** insideScreen is true while the player is in portrait; true means the click was handled. */
        fun onClick(v: View, insideScreen: Boolean): Boolean
    }

    interface ExoNoteClickListener {
        fun onClick()
    }

    interface OnPlayButtonClickListener {
        fun onClick()
    }

    fun interface OrientationListener {
        /** 0 for portrait, 1 for landscape. */
        fun onOrientationChanged(orientation: Int)
    }

    internal val backButton = button(R.drawable.ic_arrow_back_black_24dp)

    init {
        // Pushes the rest to the right.
        addView(View(context), LayoutParams(0, 0, 1f))
    }

    internal val loadingView = ProgressBar(context).also {
        it.visibility = GONE
        addView(it, LayoutParams(iconSize, iconSize))
    }
    internal val downloadStatus = button(R.drawable.ic_not_download_white)
    internal val noteButton = button(R.drawable.ic_pdf_not_downloaded)
    internal val orientationButton = button(R.drawable.exo_icon_fullscreen_enter)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.argb(0x66, 0, 0, 0))
    }

    fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) VISIBLE else GONE
    }

    private val iconSize: Int
        get() = (40 * resources.displayMetrics.density).toInt()

    private fun button(drawableRes: Int) = ImageView(context).also {
        val padding = iconSize / 5
        it.setPadding(padding, padding, padding, padding)
        it.setImageResource(drawableRes)
        addView(it, LayoutParams(iconSize, iconSize))
    }
}
