package com.torsalix.customviews.player.media

/** What ExoVideoView.play plays: a remote URL or a local file path. */
class SimpleMediaSource(val url: String)
