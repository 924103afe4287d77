/*
 * Hosts the settings screen and turns the view model's click events into navigation. The screen's
 * view model is built from a login manager and a notification repository that wraps the
 * application's API. onCreate sets up the toolbar and then subscribes to both events. A true
 * password event opens ChangePasswordActivity in change-password mode, carrying the stored user
 * name. A true language event opens ChangeLanguageActivity.
 */
package com.torsalix.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.databinding.ActivitySettingsBinding
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.setupToolbar
import com.torsalix.model.IntentExtras
import com.torsalix.ui.changepassword.ChangePasswordActivity
import com.torsalix.ui.settings.langauge.ChangeLanguageActivity
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.GetOtpResponse

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>() {

    override fun getLayoutId() = R.layout.activity_settings

    override fun getBindingVariable() = 8

    override fun getViewModel(): SettingsViewModel {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes while the activity stays in scope.
        return ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores aClass and always builds a SettingsViewModel; the unchecked
                // cast holds only because get below requests that exact class.
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return SettingsViewModel(
                        LoginManager.getInstance(this@SettingsActivity),
                        BaseLocalNotificationRepository(
                            api = PilgrimApplication.instance.pilgrimAPI
                        )
                    ) as T
                }
            }
        ).get(SettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, findViewById<CenteredTitleToolbar>(R.id.toolbar), true, true, R.string.settings)
        initializeObservers()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through back handling, so up and the back key leave the
        // screen the same way.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()
        // Closes any soft keyboard each time the screen becomes visible.
        hideKeyboard(this)
    }

private fun initializeObservers() {
    // Only a true value navigates; a false emission is ignored.
    mViewModel.changePasswordClick.observe(this, Observer { isNavigate ->
        if (isNavigate)
            // The DATA extra is a GetOtpResponse built from 0, an empty string and the user name
            // currently held by LoginManager, alongside the flag that marks this as a password
            // change.
            startActivity(Intent(this@SettingsActivity, ChangePasswordActivity::class.java)
                .putExtra(IntentExtras.IS_CHANGE_PASSWORD.name, true)
                .putExtra(IntentExtras.DATA.name, GetOtpResponse(0, "", LoginManager.getInstance(this@SettingsActivity).getUserName().toString()))
            )
    })

    // Uses the base class observe helper rather than an explicit Observer, with the same rule that
    // only true opens the language screen.
    observe(mViewModel.changeLanguageClick) {
        if (it)
        startActivity(Intent(this@SettingsActivity, ChangeLanguageActivity::class.java))
    }
}
}
