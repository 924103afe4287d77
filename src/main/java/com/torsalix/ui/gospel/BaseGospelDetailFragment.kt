/*
 * Shows one gospel item with a video player, thumbnail artwork, a PDF notes action, favorite
 * toggling and portrait/landscape switching. Item data comes from the view model's database
 * LiveData into initObserver, which rebinds the item, refreshes the icons and, when needed,
 * rebuilds the player through updateThumbnail and initVideoView. The system back press, the
 * player's back button and the player's orientation listener all go through changeToPortrait or
 * changeToLandscape. Those two methods toggle window flags, the scrolling content, the activity
 * toolbar and the system bars. initObserver, favoriteClick and setBackPressed register observers
 * or callbacks only when called, and this class calls none of them itself.
 */
package com.torsalix.ui.gospel

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseFragment
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.customviews.player.media.SimpleMediaSource
import com.torsalix.customviews.player.ui.ExoVideoPlaybackControlView
import com.torsalix.customviews.player.ui.ExoVideoView
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.GospelDetailFragmentBinding
import com.torsalix.extension.isUserActive
import com.torsalix.extension.showPdfNoteBottomSheet
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.extension.showSnackBar
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.utils.AppUtils
import com.torsalix.utils.FilesUtil
import com.torsalix.utils.networkdetection.ConnectionLiveData
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem
import ir.siaray.downloadmanagerplus.classes.Downloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseGospelDetailFragment : BaseFragment<GospelDetailFragmentBinding, GospelViewModel>(),
    Player.EventListener,
    UserStatusInterface {
    /**
     * Stays null until initVideoView looks it up, so every use goes through a null check or a safe
     * call.
     */
    var videoView: ExoVideoView? = null
    /**
     * Stays null until initVideoView sets it to STATE_READY. From then on, initObserver uses it to
     * decide whether a later database update may skip rebuilding the player.
     */
    var playerStatus: Int? = null
    /**
     * Holds the position restored from the item's last play duration and passed to seekTo when the
     * player is built.
     */
    var videoLastPosition: Long = 0
    override fun getViewModel(): GospelViewModel =
        ViewModelProviders.of(this, baseViewModelFactory { GospelViewModel() })
            .get(GospelViewModel::class.java)  //Initialise and return view model

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.gospel_detail_fragment
    var gospelDetail: GospelDetail? = null
    /**
     * The toolbar is shown or hidden through this reference, so while it is null, orientation
     * changes leave the toolbar alone.
     */
    var gospelActivityContext: GospelDetailActivity? = null
    /**
     * Registers the callback with this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed. Call it once, because each call adds another callback.
     */
    fun setBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this /* lifecycle owner */,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // In landscape, the first back press only returns to portrait. The activity
                    // finishes only when the player is already portrait or there is no player yet.
                    if (videoView != null && !videoView!!.isPortrait()) {
                        videoView?.showInPotraitMode()

                        changeToPortrait()
                    } else {
                        requireActivity().finish()
                    }
                    // Once the screen is finishing the callback disables itself, so later back
                    // presses go to the dispatcher's default handling.
                    if (isEnabled && requireActivity().isFinishing) {
                        isEnabled = false
                    }
                }
            }
        )
    }

    /**
     * Runs on each favoriteClickLiveData emission and picks the confirmation text from the emitted
     * item's current isFavorite flag. For example, false asks to add and true asks to remove.
     */
    fun favoriteClick() {
        observe(mViewModel.favoriteClickLiveData) { detail ->
            if (!detail.isFavorite) {
                requireActivity().showSingleOptionAlertDialog(
                    OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.add_to_favorite,
                        buttonTextRes = R.string.yes,
                        cancelTextRes = R.string.no
                    ),
                    buttonClickAction = { action ->
                        if (action == ButtonClickAction.POSITIVE) {
                            // Only the add path shows the loader here. It is cleared when the view
                            // model emits hideLoader, which initObserver observes.
                            GlobalScope.launch(Dispatchers.IO) {
                                showLoader()
                                mViewModel.addToFavorite(detail)
                            }

                        }
                    }
                )
            } else {
                requireActivity().showSingleOptionAlertDialog(
                    OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.remove_from_favorite,
                        buttonTextRes = R.string.yes,
                        cancelTextRes = R.string.no
                    ),
                    buttonClickAction = { action ->
                        if (action == ButtonClickAction.POSITIVE) {
                            GlobalScope.launch(Dispatchers.IO) {
                                mViewModel.removeFromFavorite(detail)
                            }

                        }
                    }
                )
            }

        }
    }

    fun initObserver() {
        mViewModel.getFromDbUpdate().observe(this, object : Observer<GospelDetail> {
            override fun onChanged(gospelDetails: GospelDetail?) {
                gospelDetails?.let {

                    // The favorite flag is recomputed from whether the item's file exists on disk,
                    // so it overrides whatever the database row held.
                    gospelDetails.isFavorite = FilesUtil.isFileExists(it.fileName)
                    if (gospelDetails.imageThumbnailOffline.isNullOrEmpty())
                        // A missing offline thumbnail path is filled from the download manager's
                        // record for the thumbnail token before the artwork is loaded.
                        gospelDetails.imageThumbnailOffline = Downloader.getInstance(requireActivity())
                            .getDownloadedFilePath(gospelDetails.thumbnailToken)
                    updateVisibility(true)
                    gospelDetail = gospelDetails
                    showNotes(gospelDetails)
                    mDataBinding.setVariable(9, gospelDetail)
                    updateVideoViewUI()
                    // An already prepared player keeps running when the video is available offline
                    if (playerStatus == Player.STATE_READY) {
                        if (!gospelDetails.videoUrlOffline.isNullOrEmpty())
                            return
                    }
                    updateThumbnail(gospelDetails)
                    initVideoView(gospelDetails)
                    videoView?.setPlayButton(object : ExoVideoPlaybackControlView.OnPlayButtonClickListener {
                        override fun onClick() {
                            videoView?.hideArtworkView()
                        }
                    })


                } ?: kotlin.run {
                    // A null emission hides the content and player and shows the no-data text.
                    updateVisibility(false)

                }


            }


        })
        observe(mViewModel.onGospelResponseFailure()) {
            mDataBinding.root.showSnackBar(it)
        }
        // Every connectivity change is forwarded to the view model. For active users, being
        // offline while the item has no offline video shows the not-downloaded banner, and any
        // other case clears it.
        ConnectionLiveData(requireContext()).observe(this, Observer {
            if (PilgrimApplication.instance.isUserActive()) {
                if (gospelDetail?.videoUrlOffline == null && !it.isConnected)
                    onDeactivatedUser(

                        requireView().findViewById<SnackbarView>(R.id.snackBar),
                        getString(R.string.video_not_downloaded_error),
                        AppUtils.getColor(R.color.strip_background_color)
                    )
                else onActiveUser(requireView().findViewById<SnackbarView>(R.id.snackBar))
            }
            mViewModel.setNetworkState(it)

        })
        observe(mViewModel.hideLoader) {
            hideLoader()
        }
    }

    /**
     * Does nothing before initVideoView has found the player. Otherwise the video and PDF icons
     * each follow whether their offline path is empty.
     */
    private fun updateVideoViewUI() {
        videoView?.let {

            if (gospelDetail?.videoUrlOffline.isNullOrEmpty()) {  // For download icon
                it.setDownloadStatus(resources.getDrawable(R.drawable.ic_not_download_white))
            } else {
                it.setDownloadStatus(resources.getDrawable(R.drawable.ic_downloaded_white))
            }
            if (gospelDetail?.pdfUrlOffline.isNullOrEmpty()) { // for pdf icon
                it.setPdfDownloadStatus(resources.getDrawable(R.drawable.ic_pdf_not_downloaded))
            } else {
                it.setPdfDownloadStatus(resources.getDrawable(R.drawable.ic_pdf_downloaded))
            }
            // Mirrors the system back-press callback: in landscape it returns to portrait,
            // otherwise it finishes the activity. Returning true marks the click as handled.
            it.setBackListener(object : ExoVideoPlaybackControlView.ExoClickListener {
                override fun onClick(view: View, isShow: Boolean): Boolean {
                    if (videoView != null && videoView!!.isPortrait().not()) {
                        videoView?.showInPotraitMode()

                        changeToPortrait()
                    } else {
                        requireActivity().finish()
                    }
                    return true
                }

            })

        }
    }

    /**
     * True shows the scroll wrapper and player and hides the no-data text, and false does the
     * reverse. Safe calls skip any view the layout does not contain.
     */
    fun updateVisibility(b: Boolean) {
        if (b.not()) {
            requireView().findViewById<TextView>(R.id.tvNoData)?.visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.wrapper)?.visibility = View.GONE
            requireView().findViewById<ExoVideoView>(R.id.exoplayer)?.visibility = View.GONE

        } else {
            requireView().findViewById<TextView>(R.id.tvNoData)?.visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.wrapper)?.visibility = View.VISIBLE
            requireView().findViewById<ExoVideoView>(R.id.exoplayer)?.visibility = View.VISIBLE


        }

    }

    /**
     * Replaces the note button's click listener on each update, so it always opens the notes for
     * the most recently bound item.
     */
    private fun showNotes(gospelDetails: GospelDetail) {
        mDataBinding.imgNote.setOnClickListener {
            activity?.let {
                it.showPdfNoteBottomSheet(getVideoItemFromGospel(gospelDetails))
            }
        }
    }

    private fun initVideoView(gospelDetails: GospelDetail) {
        playerStatus = Player.STATE_READY
        videoView = requireView().findViewById(R.id.exoplayer)
        // Portrait state comes from the current configuration, so a player built while rotated
        // starts in landscape mode.
        videoView?.setPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

        setVideoListeners(gospelDetails)
        if (gospelDetails.pdfUrl.isNullOrEmpty())
            videoView?.isShowNoteIcon(false)
        else
            videoView?.isShowNoteIcon(true)
        updateVideoViewUI()
        videoView?.setOrientationListener {
            // Only 0 and 1 cause a layout change, and any other value from the listener is
            // ignored.
            if (it == 0)
                changeToPortrait()
            else if (it == 1) {
                changeToLandscape()
            }
        }
        val uri =
            SimpleMediaSource(
                gospelDetails.videoUrlOffline ?: gospelDetails.videoUrl
            )
        videoView?.play(uri, false)
        videoLastPosition = gospelDetails.videoLastPlayDuration
        // Playback resumes from the stored position. For example, a stored 45000 seeks 45000 ms
        // into the media just loaded by play.
        videoView?.seekTo(videoLastPosition)
        videoView?.setPlayButton(object : ExoVideoPlaybackControlView.OnPlayButtonClickListener {
            override fun onClick() {

                videoView?.hideArtworkView()

            }
        })
        videoView?.controller?.showLoading(false)
    }


    private fun setVideoListeners(gospelDetails: GospelDetail) {
        videoView?.isShowBackIcon(false)

        // Registers this fragment as a player event listener. The registration happens each time
        // the player is rebuilt.
        videoView?.player?.addListener(this)
        videoView?.setNoteListener(object : ExoVideoPlaybackControlView.ExoNoteClickListener {
            override fun onClick() {

                activity?.let {
                    // Prefers the latest bound item over the one captured when the listener was
                    // set, so the notes follow database updates.
                    it.showPdfNoteBottomSheet(getVideoItemFromGospel(gospelDetail ?: gospelDetails))
                }


            }
        })

    }


    private fun updateThumbnail(gospelDetails: GospelDetail) {
        Glide
            .with(this)
            .asBitmap()
            .load(
                if (gospelDetails.imageThumbnailOffline.isNullOrEmpty()) gospelDetails.videoThumbnail else gospelDetails.imageThumbnailOffline
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The artwork is set inside a coroutine on the main dispatcher, which is where
                    // view changes belong.
                    GlobalScope.launch(Dispatchers.Main) {

                        Log.e("onResourceReady  ", gospelDetails.imageThumbnailOffline + "    offline ")
                        videoView?.setArtwork(resource)
                    }

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Log.e("onLoadFailed  ", gospelDetails.imageThumbnailOffline + "    offline ")
                    super.onLoadFailed(errorDrawable)
                }
            })

    }

    /**
     * Copies only the PDF paths, title and identifiers, which are the fields this class passes to
     * the notes bottom sheet.
     */
    private fun getVideoItemFromGospel(gospelDetails: GospelDetail): VideoItem {
        val videoItem = VideoItem("")
        videoItem.pdfUrl = gospelDetails.pdfUrl
        videoItem.pdfUrlOffline = gospelDetails.pdfUrlOffline
        videoItem.title = gospelDetails.title
        videoItem.cid = gospelDetails.cid
        videoItem.id = gospelDetails.id
        return videoItem
    }


    /**
     * Undoes changeToLandscape: it hides the back icon, clears the no-limits flag, shows the
     * content and toolbar, and shows the system bars.
     */
    fun changeToPortrait() {
        videoView?.isShowBackIcon(false)
        val attrs = activity?.window?.attributes
        activity?.window?.attributes = attrs
        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside the screen bounds again after
        // landscape mode extended it.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        mDataBinding.wrapper.visibility = View.VISIBLE
        gospelActivityContext?.showHideToolbar(true)
        showSystemUI()
    }

    private fun changeToLandscape() {
        videoView?.isShowBackIcon(true)
        val attrs = activity?.window?.attributes
        activity?.window?.attributes = attrs
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Hiding the scroll wrapper leaves the player as the only visible content in landscape.
        mDataBinding.wrapper.visibility = View.GONE
        gospelActivityContext?.showHideToolbar(false)
        hideSystemUI()
    }


    private fun hideSystemUI() { //Hide system bar
        // Sets the layout flags together with the hide and immersive flags, so the bars are hidden
        // and the content lays out as if they were absent.
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun showSystemUI() {//Show system bar
        // Keeps the same layout flags but drops the hide flags, so the bars reappear without the
        // content layout shifting.
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }


}
