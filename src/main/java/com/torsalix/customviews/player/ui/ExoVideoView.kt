package com.torsalix.customviews.player.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torsalix.R
import com.torsalix.customviews.player.media.SimpleMediaSource

/**
 * A video player: ExoPlayer's PlayerView (picture, play/pause, seek bar) with an artwork shown
 * until playback starts, and the `controller` strip on top. The full-screen button turns the
 * activity and tells the OrientationListener; the screen lays itself out for that orientation.
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val playerView = PlayerView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private val artworkView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        it.visibility = GONE
        // Above the picture, below PlayerView's own controls.
        playerView.overlayFrameLayout?.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    val controller = ExoVideoPlaybackControlView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    private var exoPlayer: SimpleExoPlayer? = null
    private var portrait = true
    private var orientationListener: ExoVideoPlaybackControlView.OrientationListener? = null
    private var playButtonListener: ExoVideoPlaybackControlView.OnPlayButtonClickListener? = null

    /** Made on first use, so that merely inflating the view starts no player. */
    val player: SimpleExoPlayer
        get() = exoPlayer ?: SimpleExoPlayer.Builder(context).build().also {
            exoPlayer = it
            playerView.player = it
            it.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) playButtonListener?.onClick()
                }
            })
        }

    /** The position in milliseconds; 0 once the player is released. */
    val currentPosition: Long
        get() = exoPlayer?.currentPosition ?: 0

    init {
        controller.orientationButton.setOnClickListener {
            setPortrait(!portrait)
            activity?.requestedOrientation = if (portrait) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            orientationListener?.onOrientationChanged(if (portrait) 0 else 1)
        }
    }

    fun play(mediaSource: SimpleMediaSource, playWhenReady: Boolean) {
        player.setMediaItem(MediaItem.fromUri(mediaSource.url))
        player.prepare()
        player.playWhenReady = playWhenReady
    }

    fun pause() {
        exoPlayer?.pause()
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun releasePlayer() {
        playerView.player = null
        exoPlayer?.release()
        exoPlayer = null
    }

    fun setBackListener(listener: ExoVideoPlaybackControlView.ExoClickListener) {
        controller.backButton.setOnClickListener { listener.onClick(it, portrait) }
    }

    fun setNoteListener(listener: ExoVideoPlaybackControlView.ExoNoteClickListener) {
        controller.noteButton.setOnClickListener { listener.onClick() }
    }

    fun setOrientationListener(listener: ExoVideoPlaybackControlView.OrientationListener) {
        orientationListener = listener
    }

    /** The listener hears when playback starts, whichever control started it. */
    fun setPlayButton(listener: ExoVideoPlaybackControlView.OnPlayButtonClickListener) {
        playButtonListener = listener
    }

    fun isShowBackIcon(show: Boolean) {
        controller.backButton.isVisible = show
    }

    fun isShowNoteIcon(show: Boolean) {
        controller.noteButton.isVisible = show
    }

    fun setDownloadStatus(drawable: Drawable) {
        controller.downloadStatus.setImageDrawable(drawable)
    }

    fun setPdfDownloadStatus(drawable: Drawable) {
        controller.noteButton.setImageDrawable(drawable)
    }

    fun setArtwork(bitmap: Bitmap) {
        artworkView.setImageBitmap(bitmap)
        artworkView.visibility = VISIBLE
    }

    fun hideArtworkView() {
        artworkView.visibility = GONE
    }

    /** Tells the view the screen's orientation, which its full-screen button then toggles. */
    fun setPortrait(portrait: Boolean) {
        this.portrait = portrait
        controller.orientationButton.setImageResource(
            if (portrait) R.drawable.exo_icon_fullscreen_enter else R.drawable.exo_icon_fullscreen_exit
        )
    }

    fun isPortrait() = portrait

    /** Turns the activity back to portrait; the caller lays the screen out for it. */
    fun showInPotraitMode() {
        setPortrait(true)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            return null
        }
}
