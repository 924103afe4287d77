/*
 * Shows the signed-in user's profile. onStart asks ProfileViewModel to fetch it, and each profile
 * delivered through the observed userProfileData gets display strings for gender, the Wi-Fi-only
 * download setting and the stored user name before it is pushed into the data binding. The last
 * delivered profile is cached so the edit menu action can hand it to the update screen. Permission
 * results are relayed to the hosted fragments.
 */
package com.torsalix.ui.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.ActivityProfileBinding
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.navigation.navigateToUpdateProfile
import com.torsalix.extension.setupToolbar
import com.torsalix.utils.StringUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.UserResponseModel

class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileViewModel>() {

    /**
     * Latest profile shown on screen. Until the first emission it is an empty UserResponseModel,
     * and that empty model is what the edit action would pass.
     */
    var userData = UserResponseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        mSnackbarView = findViewById<SnackbarView>(com.pilgrimsoutreach.po.R.id.snackBar)

        observe(userProfileData) {
            // Gender codes are matched ignoring case, so "m", "MALE" and "Male" all get the male
            // label. Null, blank or any other value falls through to the not-available label.
            if (it.gender.equals("M", true) || it.gender.equals("Male", true))
                it.genderName = StringUtil.getString(R.string.male)
            else if (it.gender.equals("F", true) || it.gender.equals("Female", true))
                it.genderName = StringUtil.getString(R.string.female)
            else
                it.genderName = getString(R.string.na)

            // This comes from the preference held by LoginManager, not from a field of the fetched
            // profile.
            if (LoginManager.getInstance(this).isDownloadOverWifiOnly()) {
                it.downloadOverWifi = StringUtil.getString(R.string.yes)
            } else {
                it.downloadOverWifi = StringUtil.getString(R.string.no)
            }
            it.userName = LoginManager.getInstance(this).getUserName().toString()
            userData = it
            mDataBinding.setVariable(2, it)
            // Applies the new values to the views immediately instead of waiting for the next
            // frame.
            mDataBinding.executePendingBindings()
        }

        val decorView: View = window.decorView
        // Lets the layout extend under the status bar with stable insets. The bar itself is not
        // hidden.
        val uiOptions: Int = (SYSTEM_UI_FLAG_LAYOUT_STABLE or
                SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions

        initializeToolbar()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun getBindingVariable(): Int {
        return 8
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only top-level fragments are reached by this loop; fragments nested inside them are not
        // notified.
        val f: List<Fragment> = supportFragmentManager.fragments
        for (fragment in f) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_edit) {
            // Passes the cached userData, so the update screen opens with whichever profile was
            // last observed.
            navigateToUpdateProfile(userData)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        hideKeyboard(this)
        // Runs on every start, so returning from the update screen triggers a fresh fetch.
        mViewModel.getUserProfile()
        super.onStart()
    }

    override fun getViewModel(): ProfileViewModel {
        // The factory lambda runs only when no ProfileViewModel exists yet for this activity, so
        // repeated calls and configuration changes reuse one instance.
        return ViewModelProviders.of(
                this, baseViewModelFactory {
            ProfileViewModel(
                    repository = ProfileRepository(PilgrimApplication.getInstance().pilgrimAPI),
                    loginManager = LoginManager.getInstance(this),
                    baseLocalNotificationRepository = BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().pilgrimAPI)
            )
        }
        )[ProfileViewModel::class.java]
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        setupToolbar(this, toolbar, true, true, R.string.profile)
    }
}
