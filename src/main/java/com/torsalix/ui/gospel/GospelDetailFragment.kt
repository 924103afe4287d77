/*
 * Plays the daily gospel video in videoView and keeps the host window's screen on. On creation it
 * may ask for permission, then sets up observers, favourite clicks and back handling. Each resume
 * fetches the gospel detail again through the view model. A granted result for request code 101
 * starts downloadPendingVideo. Player state callbacks copy the state into playerStatus, rewinding
 * and pausing when the video ends. The player is released when the view is destroyed and again
 * when the fragment is destroyed.
 */
package com.torsalix.ui.gospel

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.Player
import com.torsalix.PilgrimApplication
import com.torsalix.extension.isUserActive

/*----------------------------------------------------------------

 This class is used to show the daily gospel video.

 -----------------------------------------------------------------*/

class GospelDetailFragment : BaseGospelDetailFragment() {


    //region Life Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set on the activity's window, so it applies to the whole window and not only
        // this fragment's view.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // requestPermission runs only when checkStoragePermission returns true.
        if (checkStoragePermission()) {
            requestPermission()
        }
        initObserver()
        favoriteClick()
        setBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An active user passes false to updateVisibility; any other user passes true.
        if (isUserActive(PilgrimApplication.instance)) {
            updateVisibility(false)
        } else updateVisibility(true)


        mDataBinding.viewmodel = getViewModel()
        mDataBinding.setVariable(9, gospelDetail)
    }

    override fun onResume() {
        // The gospel detail is fetched again on every resume, and the player status is reset to idle.
        mViewModel.getGospelDetail()
        super.onResume()
        playerStatus = Player.STATE_IDLE
    }

    override fun onPause() {
        // Playback is paused when the fragment leaves the foreground, but the player is only
        // released later, in onDestroyView or onDestroy.
        videoView?.pause()
        super.onPause()


    }

    override fun onDestroy() {
        // releasePlayer is called from both onDestroyView and onDestroy, and the safe call skips
        // it when videoView is null.
        videoView?.releasePlayer()
        super.onDestroy()
    }

    override fun onDestroyView() {
        videoView?.releasePlayer()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // it only works inside GospelDetailActivity.
        gospelActivityContext = context as GospelDetailActivity
    }
    //endregion

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            101 -> {
                // An empty grantResults array, as when the request is cancelled, counts as not
                // granted and nothing is downloaded.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mViewModel.downloadPendingVideo()
                }

            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The status is IDLE for unknown states too.
        var playerStatus = Player.STATE_IDLE
        when (playbackState) {
            Player.STATE_IDLE -> {

            }
            Player.STATE_BUFFERING -> {
                playerStatus = Player.STATE_BUFFERING
            }
            Player.STATE_READY -> {
                playerStatus = Player.STATE_READY
                videoView?.controller?.showLoading(false)
            }
            Player.STATE_ENDED -> {
                playerStatus = Player.STATE_ENDED
                // At the end the video goes back to position 0 and playWhenReady is cleared, so it
                // waits at the start instead of playing again.
                videoView?.seekTo(0)
                videoView?.player?.playWhenReady = false
            }
            else -> {
            }
        }

        // The local variable hides the field of the same name, so the result is written to the
        // field explicitly here.
        this.playerStatus = playerStatus
        // The artwork is hidden only once playback really starts: the player is ready and set to
        // play.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            videoView?.hideArtworkView()
        }
    }
}
