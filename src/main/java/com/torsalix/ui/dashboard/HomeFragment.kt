/*
 * Builds the home screen from two lists: a grid of ten fixed dashboard tiles and a horizontal
 * strip of video items. The view model gets click callbacks from both adapters. It exposes
 * LiveData streams that this fragment observes to open activities, show a dialog, redraw the video
 * strip and start downloads once. onViewCreated binds the view model, registers the observers and
 * then attaches the adapters. onResume sets the view model's visible flag and refreshes the video
 * list, and onPause clears that flag.
 */
package com.torsalix.ui.dashboard

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseFragment
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.FragmentHomeBinding
import com.torsalix.extension.navigation.navigateToNextScreen
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.model.DashboardItem
import com.torsalix.model.DashboardItemType
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.archive.ArchiveListActivity
import com.torsalix.ui.dashboard.recyclerview.DashboardAdapter
import com.torsalix.ui.dashboard.recyclerview.EventsAdapter
import com.torsalix.ui.favorite.FavoritesListActivity
import com.torsalix.ui.gospel.GospelDetailActivity
import com.torsalix.ui.videolist.VideoListActivity
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.VideoItem

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Created lazily on first access, so setupRecyclerView and onUpdateVideoList share this single
     * adapter instance; later list updates reach the strip that is already attached.
     */
    private val eventListAdapter by lazy {
        EventsAdapter()
    }
    /**
     * Stays true until the first videoList emission. That emission only hides the section, and
     * later emissions decide what is shown.
     */
    var isFirst = true
    /**
     * Cleared after the first successLiveData emission whether it was true or false, so the
     * permission or download branch runs at most once per fragment instance.
     */
    private var askForPermission = true
    /**
     * ViewModelProviders scoped to this fragment returns the model it already holds, so the
     * factory lambda builds repositories and HomeViewModel only when none exists yet; repeated
     * calls such as the one in onViewCreated yield the same instance as mViewModel.
     */
    override fun getViewModel(): HomeViewModel {
        val viewModel =
            ViewModelProviders.of(
                this, baseViewModelFactory {
                    val homeRepository =
                        HomeRepository(PilgrimApplication.instance.pilgrimAPI)
                    val loginManager =
                        LoginManager.getInstance(requireActivity())
                    val baseLocalNotificationRepository =
                        BaseLocalNotificationRepository(api = PilgrimApplication.instance.pilgrimAPI)
                    HomeViewModel(homeRepository, loginManager, baseLocalNotificationRepository)
                })
                .get(HomeViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasOptionsMenu()
        // Binds the same fragment-scoped instance that mViewModel refers to, so layout bindings
        // and observers act on one model.
        mDataBinding.viewModel = getViewModel()
        initializeObservers()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.isVisible = true
        mViewModel.refreshVideoList()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.isVisible = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Downloads start only when the result array is non-empty and its first entry is granted;
        // a denial or an empty array, as when the request is interrupted, does nothing.
        when (requestCode) {
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getGospelVideoAndDownload()
                    getAvailableVideoAndDownload()
                }
            }
        }
    }

    private fun initializeObservers() {
        observe(mViewModel.sermonClick) { _ ->
            requireActivity().navigateToNextScreen(VideoListActivity::class.java)
        }
        observe(mViewModel.archiveClick) { _ ->
            requireActivity().navigateToNextScreen(ArchiveListActivity::class.java)
        }

        observe(mViewModel.gospelClick) { _ ->
            requireActivity().navigateToNextScreen(GospelDetailActivity::class.java)
        }
        observe(mViewModel.comingSoonClick) { _ ->
            requireActivity().showSingleOptionAlertDialog(
                OptionDialogParams(
                    R.string.alert,
                    R.string.coming_soon
                )
            )
        }
        observe(mViewModel.videoList) {
            onUpdateVideoList(it)
        }

        observe(mViewModel.eventClick) { _ ->
            requireActivity().navigateToNextScreen(VideoListActivity::class.java)
        }
        observe(mViewModel.favoritesClick) { _ ->
            requireActivity().navigateToNextScreen(FavoritesListActivity::class.java)
        }

        // Only reacts to the first success signal
        observe(mViewModel.successLiveData) { status ->
            if (status && askForPermission) {
                // Example: if the first emission is false nothing runs and the flag still clears,
                // so a later true is ignored; if the first is true, one of the two branches runs
                // once.
                if (checkStoragePermission()) requestPermission() else getAvailableVideoAndDownload()
            }
            askForPermission = false
        }
    }

    /**
     * Traced cases: the first call hides title, strip and empty view whatever the list holds.
     * Later, an empty list or the login manager's stop-sermon flag shows title and empty view. A
     * list of two deleted items shows the title and empty view and hides the strip. A list with
     * one live item shows title and strip.
     */
    private fun onUpdateVideoList(list: List<VideoItem>) {
        if (isFirst) {
            isFirst = false
            hideLayout()
        } else if (list.isEmpty() || isFirst || LoginManager.getInstance(requireActivity()).isStopSermon()) {

            mDataBinding.recyclerViewEvents?.visibility = View.GONE
            mDataBinding.layoutNone.visibility = View.VISIBLE
            mDataBinding.txtTitle.visibility = View.VISIBLE
        } else {
            mDataBinding.txtTitle.visibility = View.VISIBLE
            if (list.firstOrNull { !it.isDeleted } == null) {
                mDataBinding.recyclerViewEvents?.visibility = View.GONE
                mDataBinding.layoutNone.visibility = View.VISIBLE
            } else {
                mDataBinding.recyclerViewEvents?.visibility = View.VISIBLE
                mDataBinding.layoutNone.visibility = View.GONE
            }
        }
        // The adapter always receives the non-deleted items, even on the first call while the
        // section is hidden, so the strip is filled when it later becomes visible.
        eventListAdapter.eventList = list.filter { !it.isDeleted }
        // Runs after every emission, including empty and first ones.
        mViewModel.resetVideoNotDownloadNotification()
    }


    private fun hideLayout() {
        mDataBinding.layoutNone.visibility = View.GONE
        mDataBinding.txtTitle.visibility = View.GONE
        mDataBinding.recyclerViewEvents?.visibility = View.GONE
    }

    /**
     * mViewModel must already be available here because it becomes the click listener for both
     * adapters.
     */
    private fun setupRecyclerView() {
        val homeItems = getHomeItems()
        val dashboardAdapter = DashboardAdapter(homeItems)
        // The grid only ever holds the ten fixed items built below, so its size does not change
        // with content.
        mDataBinding.recyclerViewDashboard.setHasFixedSize(true)
        mDataBinding.recyclerViewDashboard.adapter = dashboardAdapter
        dashboardAdapter.onDashboardClickListener = mViewModel
        // Three columns: the ten tiles fill rows of 3, 3, 3 and 1.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mDataBinding.recyclerViewDashboard.layoutManager = gridLayoutManager
        mDataBinding.recyclerViewEvents.setHasFixedSize(true)
        mDataBinding.recyclerViewEvents.adapter = eventListAdapter
        eventListAdapter.onEventClickListener = mViewModel
        // A horizontal strip, non-reversed, so the first non-deleted video sits at the start.
        mDataBinding.recyclerViewEvents.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Insertion order is the grid order, left to right then downward, so Sermon is top-left and
     * Chat sits alone on the fourth row. Each item pairs a localized label, an icon and the type
     * the dashboard adapter passes to its listener.
     */
    private fun getHomeItems(): MutableList<DashboardItem> {
        val itemList = mutableListOf<DashboardItem>()
        itemList.add(
            DashboardItem(
                getString(R.string.sermon),
                R.drawable.sermon,
                DashboardItemType.SERMON
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.gospel),
                R.drawable.gospel_blue,
                DashboardItemType.GOSPEL
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.archives),
                R.drawable.dashboard_archive_blue,
                DashboardItemType.ARCHIVES
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.favorites),
                R.drawable.dashboard_favorites_blue,
                DashboardItemType.FAVORITES
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.devotions),
                R.drawable.devotions_icon,
                DashboardItemType.DEVOTIONS
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.fellowship),
                R.drawable.fellowship_icon,
                DashboardItemType.FELLOWSHIP
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.prayers),
                R.drawable.prayer_icon,
                DashboardItemType.PRAYERS
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.counseling),
                R.drawable.counselling_icon,
                DashboardItemType.COUNSELING
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.classes),
                R.drawable.classes_icon,
                DashboardItemType.CLASSES
            )
        )
        itemList.add(
            DashboardItem(
                getString(R.string.chat),
                R.drawable.ic_chat,
                DashboardItemType.CHAT
            )
        )
        return itemList
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments; all state is set up in onViewCreated.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

    }
}
