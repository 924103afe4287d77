/*
 * Shows the church details screen. On create it lays the content out behind the system bars, finds
 * the snackbar view, sets up a centred toolbar with an up button, and then starts observing the
 * view model. The view model comes from a factory that builds it with a detail repository, the
 * login manager and a notification repository, all sharing the application's API client. Error
 * messages from the view model are shown as snackbars. The cached provider detail for the
 * logged-in provider is bound into the layout each time its LiveData emits.
 */
package com.torsalix.ui.providerdetail

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.ActivityChurchDetailBinding
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSnackBar
import com.gartaria.persistence.LoginManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChurchDetailActivity:
        BaseActivity<ActivityChurchDetailBinding, ChurchViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        mSnackbarView = findViewById<SnackbarView>(com.pilgrimsoutreach.po.R.id.snackBar)
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        setupToolbar(
                toolbar,
                enableUpButton = true,
                resTitleId = R.string.church_details
        )
        initializeObservers()
    }

    override fun getViewModel(): ChurchViewModel {
        // The factory ignores aClass and always builds a ChurchViewModel, so the unchecked cast
        // holds only because the provider is asked for ChurchViewModel::class.java.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ChurchViewModel(
                    ChurchDetailRepository(PilgrimApplication.getInstance().getPilgrimAPI()),
                    LoginManager.getInstance(this@ChurchDetailActivity),
                    BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().getPilgrimAPI())
                ) as T
            }
        })[ChurchViewModel::class.java]
    }

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_church_detail
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going up behaves like the back button, so this screen closes before the base result is
        // returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun initializeObservers() {
        mViewModel.getFailure().observe(this, Observer { failure ->
            showSnackBar(mDataBinding.root, failure)
        })
        // LiveData.observe must be called on the main thread, which is why the coroutine runs on
        // Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            // The provider id from the login manager keys the detail query. The layout fills once
            // the repository writes fetched data into the DAO, not when the network call returns.
            mViewModel.getChurchDetailLiveItem(mViewModel.getProviderId()).observe(this@ChurchDetailActivity,
                Observer
                {
                    // Data binding variable id of the church detail model
                    mDataBinding.setVariable(2, it)
                    // Applies the new value to the views at once rather than waiting for the next
                    // frame.
                    mDataBinding.executePendingBindings()
                })
        }
    }

}
