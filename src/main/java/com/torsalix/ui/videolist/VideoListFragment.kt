/*
 * Shows the video list in a RecyclerView, with a shimmer placeholder that stays up until the data
 * settles. The view model feeds several LiveData streams: the list, errors, a success flag, play
 * requests and event-scheduling requests, and each observer turns one of these into a UI action.
 * On onViewCreated the fragment binds the view model, installs the observers, and then either
 * starts a permission request or runs the download step at once. onActivityCreated attaches the
 * adapter and picks the starting shimmer state, and onStart asks for a fresh list each time the
 * fragment becomes visible. The download step runs again after a successful request or a granted
 * permission.
 */
package com.torsalix.ui.videolist

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseFragment
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.FragmentVideoListBinding
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.extension.showSnackBar
import com.torsalix.extension.navigation.navigateToVideoDetail
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.adapters.VideoListAdapter
import com.torsalix.ui.scheduleevent.DatePickerDialogFragment
import com.torsalix.utils.DownloadsUtil
import com.gartaria.persistence.LoginManager

class VideoListFragment : BaseFragment<FragmentVideoListBinding, VideosItemViewModel>() {

    /**
     * Lazy, so one adapter instance is shared; it is first touched in initializeObservers, before
     * initializeViews attaches it to the RecyclerView.
     */
    private val listAdapter by lazy { VideoListAdapter() }

    private var isLoadedFirst = true
    /**
     * These getters read mDataBinding on every access rather than caching a view reference.
     */
    private val recyclerViewData get() = mDataBinding.recyclerViewData
    private val shimmerView get() = mDataBinding.shimmerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders returns the same fragment-scoped instance on repeated calls, so the
        // binding gets the one view model the observers use.
        mDataBinding.viewModel = getViewModel()
        initializeObservers()
        // When the check returns true, the download step waits for a grant in
        // onRequestPermissionsResult; otherwise it runs immediately.
        if (checkStoragePermission()) {
            requestPermission()
        } else {
            getAvailableVideoAndDownload()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the video detail screen reloads the list.
        mViewModel.refreshVideoList()
    }

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_video_list

    override fun getViewModel(): VideosItemViewModel =
        ViewModelProviders.of(
            this, baseViewModelFactory {
                VideosItemViewModel(
                    VideoItemRepository(
                        PilgrimApplication.getInstance().pilgrimAPI
                    ),
                    LoginManager.getInstance(requireActivity()),
                    BaseLocalNotificationRepository(
                        api =
                        PilgrimApplication.getInstance().pilgrimAPI
                    )
                )
            }
        ).get(VideosItemViewModel::class.java)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        recyclerViewData.apply {
            adapter = listAdapter
        }

        // The shimmer is shown only when online; offline, the list is shown straight away.
        if (isInternetConnected())  showShimmer() else hideShimmer()
    }

    private fun initializeObservers() {
        listAdapter.videoClickedListener = mViewModel

        mViewModel.videoList.observe(this, Observer {
            // An empty emission leaves the adapter's previous list in place.
            if (it.isNotEmpty()) {
                listAdapter.videoList = it
            }
            // The shimmer hides only for more than three items; with two items it stays until the
            // error or success observer hides it.
            if (it.isNotEmpty() && it.size > 3){
                hideShimmer()
            }
            // Runs for every emission, empty or not.
            mViewModel.resetVideoNotDownloadNotification()
        })

        initPlayVideoObserver()

        /**
         * Observe error message to display
         */
        observe(mViewModel.error) {
            // Errors end the loading state and are reported in a snackbar on the root view.
            hideShimmer()
                mDataBinding.root.showSnackBar(it)

        }

        /**
         * Observe success state of the request done from the ViewModel.
         * If the request is successful, download the available videos.
         */
        observe(mViewModel.successLiveData) {
            // The shimmer is hidden on both true and false; only true starts the download step and
            // clears the not-downloaded notification.
            hideShimmer()
            isLoadedFirst = false
            if (it) {
                getAvailableVideoAndDownload()
                mViewModel.resetVideoNotDownloadNotification()
            }
        }

        observe(mViewModel.setEvent) {
            // The event is serialized to JSON to pass it to the dialog, which is shown through
            // childFragmentManager with an empty tag.
            DatePickerDialogFragment.newInstance(DownloadsUtil.serializeToJson(it))
                .show(childFragmentManager.beginTransaction(), "")
        }
    }

    private fun initPlayVideoObserver() {
        observe(mViewModel.playVideo) {
            // Three cases: with no offline URL and a connection, a confirmation dialog opens and
            // navigation happens only on POSITIVE; with no offline URL and no connection, an alert
            // opens and nothing navigates; with an offline URL, navigation happens directly
            // whatever the connectivity. Null and "" count the same here.
            if (it.videoUrlOffline.isNullOrEmpty() && isInternetConnected()) {
                requireActivity().showSingleOptionAlertDialog(
                    optionDialogParams = OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.are_you_sure_want_to_watch_video_with_mobile_data,
                        buttonTextRes = R.string.yes,
                        cancelTextRes = R.string.no
                    ),
                    buttonClickAction = { buttonClickAction ->
                        if (buttonClickAction == ButtonClickAction.POSITIVE) {
                            requireActivity().navigateToVideoDetail(it)
                        }
                    })

            } else if (it.videoUrlOffline.isNullOrEmpty() && !isInternetConnected()) {
                requireActivity().showSingleOptionAlertDialog(
                    optionDialogParams = OptionDialogParams(
                        titleRes = R.string.alert,
                        messageRes = R.string.no_internet_connection,
                        cancelTextRes = null
                    )
                )
            } else {
                requireActivity().navigateToVideoDetail(it)
            }
        }
    }


    private fun showShimmer() {
        // showShimmer and hideShimmer keep the shimmer and the list mutually exclusive on screen.
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        recyclerViewData.visibility = View.GONE

    }
    private fun hideShimmer() {
        // The animation is stopped before the view is hidden.
        shimmerView.stopShimmer()
        shimmerView.visibility = View.GONE
        recyclerViewData.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is handled, and only the first result is checked; a denial or an
        // empty array (as on a cancelled request) leaves the download step unrun.
        if (requestCode == PERMISSION_REQ_CODE) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isLoadedFirst = false
                    getAvailableVideoAndDownload()
                }
            }
        }
    }

    companion object {
        /**
         * The request code expected in onRequestPermissionsResult.
         */
        const val PERMISSION_REQ_CODE = 101
    }
}
