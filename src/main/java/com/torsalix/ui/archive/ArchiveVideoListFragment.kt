/*
 * Shows the archived-video list and keeps its loading placeholder, empty-state text and list in
 * step with the view model's LiveData streams. Taps in the adapter go to the view model, which
 * emits playVideo; the fragment then shows a dialog or opens the detail screen. Observers are
 * registered in onViewCreated, before initializeViews attaches the adapter in onActivityCreated,
 * and every onStart asks the view model to reload.
 */
package com.torsalix.ui.archive

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseFragment
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.FragmentArchiveListBinding
import com.torsalix.extension.navigation.navigateToVideoDetail
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.adapters.ArchiveVideoItemAdapter
import com.torsalix.ui.scheduleevent.DatePickerDialogFragment
import com.torsalix.utils.DownloadsUtil
import com.gartaria.persistence.LoginManager

class ArchiveVideoListFragment :
    BaseFragment<FragmentArchiveListBinding, ArchiveVideosItemViewModel>() {

    /**
     * Lazy, so one adapter serves the whole fragment instance, even when its view is recreated.
     */
    private val listAdapter: ArchiveVideoItemAdapter by lazy { ArchiveVideoItemAdapter() }
    private var isLoadedFirst = true
    /**
     * These getters read mDataBinding on each access, so they always reach the current binding's
     * views.
     */
    private val recyclerViewData get() = mDataBinding.recyclerViewData
    private val shimmerView get() = mDataBinding.shimmerView
    private val tvNoEvent get() = mDataBinding.tvNoEvent

    /**
     * The provider returns the instance already cached for this fragment. The factory lambda,
     * which builds the repository and LoginManager dependencies, runs only when no instance exists
     * yet.
     */
    override fun getViewModel(): ArchiveVideosItemViewModel {
        return ViewModelProviders.of(this, baseViewModelFactory {
            ArchiveVideosItemViewModel(
                repository = ArchiveVideoItemRepository(
                    api = PilgrimApplication.instance.pilgrimAPI,
                    loginManager = LoginManager.getInstance(requireActivity())
                ),
                loginManager = LoginManager.getInstance(requireActivity()),
                baseLocalNotificationRepository = BaseLocalNotificationRepository(
                    api = PilgrimApplication.instance.pilgrimAPI
                )
            )
        }).get(ArchiveVideosItemViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_archive_list
    }

    /**
     * This callback comes after onViewCreated, so the adapter is attached after the observers are
     * already registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        // Adapter click events go straight to the view model, which answers through playVideo.
        listAdapter.videoClickedListener = mViewModel
        initializeObservers()
        observersErrorSuccess()

        // If checkStoragePermission returns true, the available-video download waits for
        // onRequestPermissionsResult; otherwise it starts at once.
        if (checkStoragePermission()) {
            /* Request storage permission */
            requestPermission()
        } else {
            getAvailableVideoAndDownload()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the list.
        mViewModel.refreshVideoList()
    }

    private fun initializeViews() {
        recyclerViewData.adapter = listAdapter

        // The placeholder shows only when online; offline, the list is visible at once.
        if (isInternetConnected()) {
            showShimmer()
        } else {
            hideShimmer()
        }
    }

    private fun initializeObservers() {
        observerDB()
        observe(mViewModel.emptyList) {
            tvNoEvent.visibility = View.VISIBLE
            hideShimmer()
        }
        // There are three cases. With no offline copy (null or "") and a connection, streaming is
        // asked for with a yes/no dialog and navigation happens only on POSITIVE. With no offline
        // copy and no connection, an info dialog shows and nothing opens. With an offline copy,
        // the detail screen opens directly.
        observe(mViewModel.playVideo) { video ->
            /*Check if download video already exist dont show alert dialog*/
            if (video.videoUrlOffline.isNullOrEmpty() && isInternetConnected()) {
                requireActivity().showSingleOptionAlertDialog(
                    OptionDialogParams(
                        R.string.alert,
                        R.string.are_you_sure_want_to_watch_video_with_mobile_data,
                        R.string.yes,
                        cancelTextRes = R.string.no
                    )
                ) { buttonClickAction ->
                    if (buttonClickAction == ButtonClickAction.POSITIVE) {
                        requireActivity().navigateToVideoDetail(video)
                    }
                }
            } else if (video.videoUrlOffline.isNullOrEmpty() && !isInternetConnected()) {
                requireActivity().showSingleOptionAlertDialog(
                    OptionDialogParams(
                        R.string.alert,
                        R.string.no_internet_connection,
                        cancelTextRes = null
                    )
                )
            } else {
                requireActivity().navigateToVideoDetail(video)
            }
        }
    }

    private fun observerDB() {
        // An empty emission shows the no-event text but leaves the adapter's old items in place,
        // because the list is assigned only when non-empty. The notification reset runs on every
        // emission.
        observe(mViewModel.videoList) { list ->
            if (list.size > 0) {
                hideShimmer()

            } else {
                tvNoEvent.visibility = View.VISIBLE
                hideShimmer()

            }
            if (list.isNotEmpty()) {
                listAdapter.videoList = list
            }
            mViewModel.resetVideoNotDownloadNotification()
        }
    }

    private fun observersErrorSuccess() {
        observe(mViewModel.setEvent) {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            // The event is passed to the dialog as JSON and shown through the child fragment
            // manager with an empty tag.
            DatePickerDialogFragment.newInstance(DownloadsUtil.serializeToJson(it))
                .show(ft, "")
        }
        observe(mViewModel.error) {
            // The empty state follows the adapter's current items: null or empty shows the text,
            // anything else hides it.
            if (listAdapter.videoList?.isEmpty() == true || listAdapter.videoList == null) {
                tvNoEvent.visibility = View.VISIBLE
            } else {
                tvNoEvent.visibility = View.GONE
            }

            hideShimmer()
        }
        observe(mViewModel.successLiveData) {
            hideShimmer()
            isLoadedFirst = false
            if (listAdapter.videoList?.isEmpty() == true || listAdapter.videoList == null) {
                tvNoEvent.visibility = View.VISIBLE
            } else {
                tvNoEvent.visibility = View.GONE
            }
            // Only a true success starts the download pass and resets the not-downloaded
            // notification.
            if (it) {
                getAvailableVideoAndDownload()
                mViewModel.resetVideoNotDownloadNotification()
            }
        }
    }

    /**
     * The list and the empty text are hidden while the placeholder runs.
     */
    private fun showShimmer() {
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        recyclerViewData.visibility = View.GONE
        tvNoEvent.visibility = View.GONE
    }

    /**
     * The empty text is left alone, so each caller sets its visibility itself.
     */
    private fun hideShimmer() {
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
        when (requestCode) {
            PERMISSION_REQ_CODE -> {
                // An empty result array, as when the request is interrupted, and a denial both do
                // nothing. Only the first permission's result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /*When permission is granted*/
                    isLoadedFirst = false
                    getAvailableVideoAndDownload()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Request codes other than this one are ignored in onRequestPermissionsResult.
         */
        const val PERMISSION_REQ_CODE = 101
    }
}
