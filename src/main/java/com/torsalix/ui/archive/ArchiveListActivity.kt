/*
 * Shows the archive video list screen. On creation it puts an ArchiveVideoListFragment into the
 * container, sets up the toolbar with the logged-in provider's logo, and watches the view model's
 * showProvider value to open provider details. The view model is built through a factory from the
 * login state and a notification repository that uses the application's API. Permission results
 * are passed on to every attached fragment.
 */
package com.torsalix.ui.archive

import android.os.Bundle
import android.util.Log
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
import com.torsalix.databinding.ActivityArchiveListBinding
import com.torsalix.extension.loadRoundedImage
import com.torsalix.extension.navigation.navigateToProviderDetail
import com.torsalix.extension.setupToolbar
import com.torsalix.interfaces.UserStatusInterface
import com.gartaria.persistence.LoginManager

class ArchiveListActivity : BaseActivity<ActivityArchiveListBinding, ArchiveVideoViewModel>(), UserStatusInterface {

    override fun getViewModel(): ArchiveVideoViewModel {
            val factory =
                baseViewModelFactory {
                    ArchiveVideoViewModel(
                        LoginManager.getInstance(this),
                        BaseLocalNotificationRepository(
                            api = PilgrimApplication.getInstance().pilgrimAPI
                        )
                    )
                }
            // ViewModelProviders keeps the same ArchiveVideoViewModel across configuration
            // changes, so the factory lambda runs only when no instance exists yet for this
            // activity.
            return ViewModelProviders.of(this, factory).get(ArchiveVideoViewModel::class.java)
        }

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_archive_list

    override fun onUserStatusUpdateInterface(): UserStatusInterface {
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSnackbarView = findViewById(com.pilgrimsoutreach.po.R.id.snackBar)
        replaceFragment(ArchiveVideoListFragment())
        initializeToolbar()
        initializeObservers()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is treated as a back press, and the result returned comes from the base
        // implementation.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward the result to every attached fragment
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    /**
     * replace removes whatever fragment is already in R.id.container before adding the new one.
     * The transaction is not added to the back stack, so Back leaves the activity instead of
     * undoing the swap. commit is applied asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    private fun initializeToolbar() {
        Log.e("stopp ", LoginManager.getInstance(this).isStopSermon().toString())
        val toolbar: CenteredTitleToolbar = findViewById(R.id.toolbar)
        setupToolbar(this, toolbar, true, true, R.string.archives)
        val imgProvider: CircleImageView = findViewById(R.id.imgProvider)
        // tokenData may be null, and then a null URL is passed to loadRoundedImage.
        imgProvider.loadRoundedImage(LoginManager.getInstance(this).tokenData?.logoUrl)
    }

    private fun initializeObservers() {
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed when it is destroyed.
        mViewModel.showProvider.observe(this, Observer {
            // Only a true value opens provider details, and a false value is ignored.
            if (it) {
                navigateToProviderDetail()
            }
        })
    }
}
