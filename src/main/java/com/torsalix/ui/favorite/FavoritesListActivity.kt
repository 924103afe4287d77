/*
 * Shows a list of favorite videos, with a shimmer placeholder while loading and an empty-state
 * label when the list is empty. The view model is built with a favorites repository, a login
 * manager and a notification repository, and the activity observes its streams for the list, play
 * requests, direct video clicks and removal requests. Adapter clicks go to the view model, which
 * emits events that the activity turns into confirmation dialogs or navigation to the video detail
 * screen. onCreate binds the view model, sets up the views, then the observers and the toolbar.
 */
package com.torsalix.ui.favorite

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivityFavoritesListBinding
import com.torsalix.extension.isNetworkAvailable
import com.torsalix.extension.navigation.NavigationUtils
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.adapters.FavoriteItemAdapter
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavoritesListActivity : BaseActivity<ActivityFavoritesListBinding, FavoriteItemsViewModel>(),
    UserStatusInterface {
    private val listAdapter: FavoriteItemAdapter by lazy {
        FavoriteItemAdapter()
    }
    private var isLoadedFirst = true
    private val recyclerViewData get() = mDataBinding.recyclerViewData
    private val shimmerView get() = mDataBinding.shimmerView
    private val tvNoEvent get() = mDataBinding.tvNoEvent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        mSnackbarView = findViewById(com.pilgrimsoutreach.po.R.id.snackBar)
        // Views are set up before the observers, so the shimmer state is in place before the first
        // list emission hides it.
        initializeViews()
        initializeObservers()
        removeFromFavorite()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(this,toolbar,true,true, R.string.favorites)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * ViewModelProviders keeps one instance per activity store, so the factory lambda only runs
     * when no FavoriteItemsViewModel exists yet, for example not again after a rotation.
     */
    override fun getViewModel(): FavoriteItemsViewModel {
        return ViewModelProviders.of(
            this,
            baseViewModelFactory {
                FavoriteItemsViewModel(
                    FavoriteItemsRepository(
                        PilgrimApplication.getInstance().pilgrimAPI,
                        loginManager = LoginManager.getInstance(this)
                    ),
                    LoginManager.getInstance(this),
                    BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().pilgrimAPI)
                )
            })[FavoriteItemsViewModel::class.java]
    }

    override fun onUserStatusUpdateInterface(): UserStatusInterface = this

    private fun initializeViews() {
        recyclerViewData.adapter = listAdapter
        // The shimmer only shows while online. Offline, the list area is shown at once and stays
        // as it is until the view model emits.
        if (isNetworkAvailable()) {
            showShimmer()
        } else {
            hideShimmer()
        }
    }

    private fun removeFromFavorite() {
        observe(mViewModel.favoriteClick) { favorite ->
            this.showSingleOptionAlertDialog(
                OptionDialogParams(
                    R.string.alert, R.string.remove_from_favorite, R.string.yes,
                    cancelTextRes = R.string.no
                )
            ) {
                // Removal only happens on the positive button. It runs on the IO dispatcher so the
                // view model call stays off the main thread.
                if (it == ButtonClickAction.POSITIVE) {
                    GlobalScope.launch(Dispatchers.IO) {
                        mViewModel.removeFromFavorite(favorite)
                    }
                }
            }
        }
    }


    private fun initializeObservers() {
        // The adapter reports item clicks straight to the view model, not to the activity.
        listAdapter.videoClickedListener = mViewModel
        observe(mViewModel.getVideoList()) {
            // Any emission, even an empty list, ends the loading state. hideShimmer does not touch
            // tvNoEvent, so its visibility is set here afterwards.
            hideShimmer()
            listAdapter.videoList = it
            if (it.isNotEmpty()) {
                tvNoEvent.visibility = View.GONE
            } else tvNoEvent.visibility = View.VISIBLE
        }

        observe(mViewModel.getPlayVideo()) { favorite ->

            showAlertMessage(favorite)
        }


        observe(mViewModel.videoClick) {
            NavigationUtils.navigateToVideoDetail(this, it.mapToVideoItem(), it.typeConvertedFrom)
        }
    }

    /**
     * This covers only favorites without an offline URL. Online, a mobile-data confirmation leads
     * to the detail screen; offline, a no-internet alert is shown. A favorite with a non-empty
     * videoUrlOffline matches neither branch, so this method does nothing for it.
     */
    private fun showAlertMessage(favorite: Favorite) {
        if (favorite.videoUrlOffline.isNullOrEmpty() && isNetworkAvailable()) {
            this.showSingleOptionAlertDialog(
                OptionDialogParams(
                    R.string.alert,
                    R.string.are_you_sure_want_to_watch_video_with_mobile_data,
                    R.string.yes,
                    cancelTextRes = R.string.no
                )
            ) {
                if (it == ButtonClickAction.POSITIVE) {
                    NavigationUtils.navigateToVideoDetail(
                        this,
                        favorite.mapToVideoItem(),
                        favorite.typeConvertedFrom
                    )
                }
            }
        }
        else if (favorite.videoUrlOffline.isNullOrEmpty() && !isNetworkAvailable()){
            showSingleOptionAlertDialog(OptionDialogParams(R.string.alert, R.string.no_internet_connection))
        }
    }

    /**
     * While loading, the list and the empty label are both hidden, so only the placeholder is
     * visible.
     */
    private fun showShimmer() {
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        recyclerViewData.visibility = View.GONE
        tvNoEvent.visibility = View.GONE
    }

    private fun hideShimmer() {
        shimmerView.stopShimmer()
        shimmerView.visibility = View.GONE
        recyclerViewData.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.activity_favorites_list

    override fun getBindingVariable(): Int = 8
}
