/*
 * Hosts the video list screen: it puts a single VideoListFragment into the container, sets up the
 * toolbar, and opens provider detail when the view model asks for it. The toolbar gets an up
 * button, dark icons, the sermon title and the provider logo taken from the login token. onCreate
 * sets the views up first and then installs the observer. The view model's showProvider LiveData
 * is the only channel from the view model to this activity.
 */
package com.torsalix.ui.videolist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.ActivityVideoListBinding
import com.torsalix.extension.loadRoundedImage
import com.torsalix.extension.navigation.navigateToProviderDetail
import com.torsalix.extension.setupToolbar
import com.torsalix.interfaces.UserStatusInterface
import com.gartaria.persistence.LoginManager

class VideoListActivity : BaseActivity<ActivityVideoListBinding, VideoMainViewModel>(),
    UserStatusInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first so the layout is in place before these view lookups and the
        // toolbar setup below.
        mSnackbarView = findViewById<SnackbarView>(com.pilgrimsoutreach.po.R.id.snackBar)

        // The call runs on every onCreate, including recreation, so a fresh fragment replaces
        // whatever the fragment manager restored into the container.
        replaceFragment(VideoListFragment())

        initializeToolbar()
        initializeObservers()

    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is treated exactly like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the same result to every fragment currently attached, so VideoListFragment can
        // handle its own request code.
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getViewModel(): VideoMainViewModel {
        // ViewModelProviders keeps one VideoMainViewModel per activity across configuration
        // changes, so the factory lambda runs only when no instance exists yet.
        return ViewModelProviders.of(
            this, baseViewModelFactory {
                VideoMainViewModel(
                    LoginManager.getInstance(this),
                    BaseLocalNotificationRepository(
                        api =
                        PilgrimApplication.getInstance().pilgrimAPI
                    )
                )
            }
        ).get(VideoMainViewModel::class.java)
    }

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_video_list

    override fun onUserStatusUpdateInterface(): UserStatusInterface? {
        // Returns this activity as the handler for the user-status callbacks below.
        return this
    }

    override fun onUserActive() {
        super.onUserActive()
        showHideViews(true)
    }

    override fun onUserDeactivated() {
        super.onUserDeactivated()
        showHideViews(false)
    }

    /**
     * Replaces the content of the container with the given fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            // commit() is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not before initializeToolbar runs.
            commit()
        }
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        setupToolbar(
            activity = this,
            toolbar = toolbar,
            enableUpButton = true,
            darkIcons = true,
            resTitleId = R.string.sermon
        )

        findViewById<CircleImageView>(R.id.imgProvider).let {
            // tokenData may be null, in which case a null URL is passed to loadRoundedImage.
            it.loadRoundedImage(LoginManager.getInstance(this).tokenData?.logoUrl)
        }

    }

    private fun initializeObservers() {
        mViewModel.showProvider.observe(this, Observer {
            // Only a true emission navigates; false is ignored.
            if (it) {
                navigateToProviderDetail()
            }
        })
    }

    private fun showHideViews(isShow: Boolean) {
    }
}
