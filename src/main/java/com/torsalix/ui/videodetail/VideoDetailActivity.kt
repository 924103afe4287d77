/*
 * Plays one video passed in the launching intent, resumes it from the position stored in the local
 * video table, and writes the position back when the screen pauses or stops, or resets it to zero
 * when playback ends. onCreate reads the intent extras first, then binds the view model and item,
 * registers observers, sets up the player, and attaches the end-of-playback and favorite
 * listeners. A favorite click from the view model shows a confirmation dialog, and a positive
 * answer calls addToFavorite on a background coroutine, routed by the type string. Orientation
 * callbacks from the player switch the window between a framed portrait layout and an immersive
 * landscape one. Once playback passes five seconds, the view model is told the video was watched.
 */
package com.torsalix.ui.videodetail

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import com.google.android.exoplayer2.Player
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.player.media.SimpleMediaSource
import com.torsalix.customviews.player.ui.ExoVideoPlaybackControlView
import com.torsalix.customviews.player.ui.ExoVideoView
import com.torsalix.databinding.ActivityVideoPlayBinding
import com.torsalix.extension.showPdfNoteBottomSheet
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.IntentExtras
import com.torsalix.model.OptionDialogParams
import com.torsalix.utils.networkdetection.ConnectionLiveData
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailActivity : BaseActivity<ActivityVideoPlayBinding, VideosDetailViewModel>(),
    UserStatusInterface {

    /**
     * Replaced in onCreate by the intent's class-type extra. performButtonClickAction and the
     * favorite observer compare it against the simple names of GospelDetail and VideoItem.
     */
    var type: String = VideoItem::class.java.simpleName
    lateinit var videoView: ExoVideoView
    lateinit var videoItem: VideoItem
    /**
     * Playback position in milliseconds, captured in onPause or onBackPressed and saved by
     * updateVideoPlayDuration from onPause and onStop.
     */
    private var videoPosition: Long = 0
    private var videoLastPosition: Long = 0
    /**
     * Becomes true once the player reports STATE_ENDED. From then on onPause and onStop no longer
     * overwrite the zero position saved at the end.
     */
    private var isVideoFinished = false

    /**
     * Resolved on first use, which happens inside an IO coroutine in updateVideoPlayDuration.
     */
    private val videoDao: VideoDao by lazy {
        PilgrimsRoomDb.getInstance().videoDao()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are read before super.onCreate. getViewModel's factory reads videoItem, so
        // videoItem must be set before the view model is created.
        type = intent.getStringExtra(IntentExtras.CLASS_TYPE.name)
        videoItem = intent.getParcelableExtra<Parcelable>(IntentExtras.VIDEO_ITEM.name) as VideoItem
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mDataBinding.videoDetailViewModel = getViewModel()
        mDataBinding.setVariable(1, videoItem)

        // observeFavoriteClick runs after initVideoView because it uses videoView.player, and
        // videoView is a lateinit assigned in initVideoView.
        initializeObservers()
        findViewById<ImageView>(R.id.imgNote).setOnClickListener { showPdfNoteBottomSheet(videoItem) }
        initVideoView()
        observeFavoriteClick()
    }

    override fun onDestroy() {
        videoView.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        // When the activity is finishing, the position captured in onBackPressed is kept, because
        // by then the player has already been released.
        if (!isFinishing) {
            videoPosition = videoView.currentPosition
        }
        // Without this check, pausing after the video ended would write the end position back over
        // the zero stored by the STATE_ENDED listener.
        if (!isVideoFinished) {
            updateVideoPlayDuration(videoPosition)
        }
        videoView.pause()

        super.onPause()
    }

    override fun onStop() {
        // Saves the same videoPosition again, so a stop that follows a pause stores an unchanged
        // value.
        if (!isVideoFinished) {
            updateVideoPlayDuration(videoPosition)
        }
        super.onStop()
    }

    /**
     * The factory builds the repository and the notification repository and hands videoItem to the
     * view model, so this only works after onCreate has assigned videoItem.
     */
    override fun getViewModel(): VideosDetailViewModel {
        return ViewModelProviders.of(
            this, baseViewModelFactory {
                val repository = VideoDetailRepository(
                    PilgrimApplication.getInstance().getPilgrimAPI(),
                    PilgrimsRoomDb.getInstance().videoDao(),
                    PilgrimsRoomDb.getInstance().syncDao(),
                    LoginManager.getInstance(this)
                )
                val baseLocalNotificationRepository =
                    BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().getPilgrimAPI())
                VideosDetailViewModel(
                    repository,
                    videoItem,
                    LoginManager.getInstance(this),
                    baseLocalNotificationRepository
                )
            }).get(VideosDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun onBackPressed() {
        // The position is read before releasePlayer, while the player can still report it. onPause
        // then keeps this value.
        videoPosition = videoView.currentPosition
        videoView.releasePlayer()
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation takes the same path as back, including saving the position and releasing
        // the player.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun initVideoView() {
        videoView = findViewById(R.id.exoplayer)
        // Gives the player its starting orientation. Later changes arrive through the orientation
        // listener set below.
        val isVerticalScreen =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        videoView.setPortrait(isVerticalScreen)
        videoView.setBackListener(object : ExoVideoPlaybackControlView.ExoClickListener {
            override fun onClick(v: View, insideScreen: Boolean): Boolean {
                onBackPressed()
                return true
            }
        })

        videoView.setNoteListener(object : ExoVideoPlaybackControlView.ExoNoteClickListener {
            override fun onClick() {
                showPdfNoteBottomSheet(videoItem)
            }

        })

        // The note icon appears only when the item has a non-empty PDF URL.
        if (videoItem.pdfUrl.isNullOrEmpty())
            videoView.isShowNoteIcon(false)
        else
            videoView.isShowNoteIcon(true)

        updaterPlayerUI()

        videoView.setOrientationListener(object : ExoVideoPlaybackControlView.OrientationListener {
            // The player reports 0 for portrait and 1 for landscape
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == 0) {
                    changeToPortrait()
                } else if (orientation == 1) {
                    changeToLandscape()
                }
            }
        })

        // Plays the downloaded copy whenever videoUrlOffline is non-null, and the remote URL
        // otherwise.
        val videoUrl = videoItem.videoUrlOffline ?: videoItem.videoUrl

        val mediaSource = SimpleMediaSource(videoUrl)
        videoView.play(mediaSource, true)
        videoLastPosition = videoItem.videoLastPlayDuration
        // Resumes at the stored duration. For example, 42000 starts playback at 42 s, and 0 starts
        // from the beginning.
        videoView.seekTo(videoLastPosition)
        updateWatchVideo()

    }

    /**
     * Sets the download icons. A null or empty offline URL counts as not downloaded, for both the
     * video and the PDF.
     */
    private fun updaterPlayerUI() {
        if (videoItem.videoUrlOffline.isNullOrEmpty()) {
            videoView.setDownloadStatus(resources.getDrawable(R.drawable.ic_not_download_white))
        } else {
            videoView.setDownloadStatus(resources.getDrawable(R.drawable.ic_downloaded_white))
        }

        if (videoItem.pdfUrlOffline.isNullOrEmpty()) {
            videoView.setPdfDownloadStatus(resources.getDrawable(R.drawable.ic_pdf_not_downloaded))
        } else {
            videoView.setPdfDownloadStatus(resources.getDrawable(R.drawable.ic_pdf_downloaded))
        }
    }

    private fun initializeObservers() {
        observe(ConnectionLiveData(this)) {
            mViewModel.setNetworkState(it)
        }
        observe(mViewModel.isFavorite) {
            // For gospel items, videoItem.isFavorite is refreshed from gospelDao in the
            // background. The icon below is still chosen from the observed value it.
            if (type == GospelDetail::class.java.simpleName) {
                GlobalScope.launch(IO) {
                    videoItem.isFavorite =
                        mViewModel.repository.gospelDao.getGospelByIdAndUrl(
                            videoItem.id,
                            videoItem.videoUrl
                        ) != null && mViewModel.repository.gospelDao.getGospelByIdAndUrl(
                            videoItem.id,
                            videoItem.videoUrl
                        )?.isFavorite ?: false
                }
            }
            // Hides the loader that performButtonClickAction shows when adding a VideoItem.
            hideLoader()
            if (it) {
                mDataBinding.imgFav.setImageResource(R.drawable.favorite_white_fill)
            } else {
                mDataBinding.imgFav.setImageResource(R.drawable.unfavorite_white)
            }
        }

    }

    private fun observeFavoriteClick() {
        // On STATE_ENDED the stored position becomes zero, so the next time the video opens it
        // starts from the beginning.
        videoView.player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (videoView.player.playbackState == Player.STATE_ENDED) {
                    isVideoFinished = true
                    updateVideoPlayDuration(0)
                }
            }
        })

        // The dialog asks to add or to remove, depending on the clicked video's current
        // isFavorite. The isRemove flag passed on matches that choice.
        observe(mViewModel._favoriteClickMutable) { video ->
            if (!video.isFavorite) {
                showSingleOptionAlertDialog(
                    OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.add_to_favorite,
                        buttonTextRes = R.string.yes,
                        cancelTextRes = R.string.no
                    )
                ) {
                    performButtonClickAction(it, video,false)
                }
            } else {
                showSingleOptionAlertDialog(
                    OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.remove_from_favorite,
                        buttonTextRes = R.string.yes,
                        cancelTextRes = R.string.no
                    )
                ) {
                    performButtonClickAction(it, video,true)
                }
            }
        }
    }

    /**
     * Acts only on POSITIVE. Gospel items are mapped to GospelDetail first. The loader is shown
     * only when adding a VideoItem, and any other type string does nothing.
     */
    fun performButtonClickAction(action: ButtonClickAction, video: VideoItem,isRemove:Boolean) {
        if (action == ButtonClickAction.POSITIVE) {
            GlobalScope.launch(Dispatchers.IO) {
                when (type) {
                    GospelDetail::class.java.simpleName -> {
                        mViewModel.addToFavorite(video.mapToGospelDetail(),isRemove)
                    }
                    VideoItem::class.java.simpleName -> {
                        if (!isRemove){
                            showLoader()
                        }
                        mViewModel.addToFavorite(video,isRemove)
                    }
                }
            }
        }
    }

    /**
     * Checks the position once a second on the main thread by launching a new coroutine for each
     * tick. It stops when the activity is finishing or destroyed, or after reporting once past
     * 5000 ms. For example, 3000 ms schedules another check, while 6000 ms calls
     * mViewModel.updateWatchVideo on IO.
     */
    fun updateWatchVideo() {
        GlobalScope.launch(Main) {
            delay(1000)
            if (isFinishing || isDestroyed) return@launch
            if (videoView.currentPosition > 5000) {
                withContext(IO) { mViewModel.updateWatchVideo() }
            } else {
                updateWatchVideo()
            }
        }
    }

    private fun changeToPortrait() {
        val attrs = window.attributes
        window.attributes = attrs
        // Clearing NO_LIMITS and showing the wrapper returns the player to the framed portrait
        // layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        mDataBinding.wrapper.visibility = View.VISIBLE
        updateSystemUI(true)

    }

    private fun changeToLandscape() {
        val attrs = window.attributes
        window.attributes = attrs
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The wrapper is hidden so the player can fill the screen in landscape.
        mDataBinding.wrapper.visibility = View.GONE
        updateSystemUI(false)

    }

    /**
     * With false, the status and navigation bars are hidden in immersive mode. With true, only the
     * layout flags are kept, so the bars come back while content stays laid out behind them.
     */
    private fun updateSystemUI(isShown: Boolean) {
        if (!isShown) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

    }


    /**
     * The activity serves as its own user-status callback.
     */
    override fun onUserStatusUpdateInterface(): UserStatusInterface {
        return this
    }


    /**
     * Each call launches its own IO coroutine and writes only if a row with this id exists.
     * Without a stored row, nothing is saved.
     */
    private fun updateVideoPlayDuration(videoCurrentDuration: Long) {
        GlobalScope.launch(IO) {
            videoDao.getVideo(videoItem.id)?.let { video ->
                video.videoLastPlayDuration = videoCurrentDuration
                videoDao.update(video.updateAttributes(video))
            }
        }
    }
}
