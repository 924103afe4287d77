/*
 * Hosts GospelDetailFragment in the container view, sets up the toolbar with the gospel title, and
 * passes permission results on to every attached fragment. GospelViewModel, built through
 * baseViewModelFactory, drives navigation: when its showProvider LiveData emits true, the provider
 * detail screen opens. The activity registers itself as the UserStatusInterface listener, so user
 * active and deactivated callbacks show or hide the provider image. onCreate looks up the
 * snackbar, places the fragment, then sets up the toolbar and the observers.
 */
package com.torsalix.ui.gospel

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.ActivityGospelDetailBinding
import com.torsalix.extension.navigation.navigateToProviderDetail
import com.torsalix.extension.setupToolbar
import com.torsalix.interfaces.UserStatusInterface

/*----------------------------------------------------------------

 This class is used to setup the toolbar and other view of GOSPEL DETAIL screen.
 1. This class list its child fragment and sets the permission result.
 2. It shows the provider detail when the view model asks for it.
 3. Shows or hides the provider icon depending on the user status.

-----------------------------------------------------------------*/

class GospelDetailActivity : BaseActivity<ActivityGospelDetailBinding, GospelViewModel>(),  UserStatusInterface {

    //region Life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSnackbarView = findViewById<SnackbarView>(com.pilgrimsoutreach.po.R.id.snackBar)

        // A new GospelDetailFragment replaces whatever is in the container on every onCreate, even
        // when savedInstanceState is not null and a fragment was restored.
        replaceFragment(GospelDetailFragment())
        initializeToolbar()
        initializeObservers()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through onBackPressed, so the toolbar arrow acts like the system back
        // key; the super result is still returned afterwards.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each fragment in the manager's list gets the result, which is how GospelDetailFragment
        // receives its storage request result.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //endregion
    //region Getter Setter
    override fun getBindingVariable() = 8
    override fun getLayoutId() = R.layout.activity_gospel_detail
    override fun getViewModel(): GospelViewModel =
        ViewModelProviders.of(this, baseViewModelFactory { GospelViewModel() }).get(GospelViewModel::class.java)
    /**
     * Returning this makes the activity the listener, so onUserActive and onUserDeactivated below
     * are called back.
     */
    override fun onUserStatusUpdateInterface(): UserStatusInterface? {
        return this
    }
    //endregion
    //region UserStatusInterface Methods
    override fun onUserActive() {
        super.onUserActive()
        // An active user sees the provider image; a deactivated user gets it set to GONE, so it
        // takes no layout space.
        showHideViews(true)
    }

    override fun onUserDeactivated() {
        super.onUserDeactivated()
        showHideViews(false)
    }
    //endregion
    //region Private Methods
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns, not at this line.
        fragmentTransaction.commit()
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        // The toolbar title comes from R.string.gospel.
        this.setupToolbar(toolbar, true, true, R.string.gospel)
    }

    private fun initializeObservers() {
        // The observer is tied to this activity's lifecycle. A false value is ignored, so only
        // true opens the provider detail.
        this.mViewModel.showProvider.observe(
            this,
            Observer { shouldShowProvider ->
                if (shouldShowProvider) {
                    navigateToProviderDetail()
                }
            }
        )
    }

    fun showHideToolbar(isShow: Boolean) {
        // Both lookups allow null, so a layout without the app bar or toolbar is simply skipped.
        val appBar = findViewById<AppBarLayout>(R.id.action_bar)
        appBar?.isVisible = isShow

        val toolbar = findViewById<CenteredTitleToolbar>(com.pilgrimsoutreach.po.R.id.toolbar)
        toolbar?.isVisible = isShow
    }

    private fun showHideViews(isShow: Boolean) {
        val visibility = if(isShow) View.VISIBLE else View.GONE
        // This lookup has no null check, so the layout must contain imgProvider.
        findViewById<CircleImageView>(R.id.imgProvider).visibility = visibility
    }
    //endregion
}
