/*
 * Shows a form for setting a new password, either in a reset flow or, when the IS_CHANGE_PASSWORD
 * extra is true, as an in-app password change. onCreate reads the intent extras before base setup,
 * then registers observers on the view model, passes it the username and mode, and adjusts the
 * layout for the mode. The view model reports per-field validation errors, success and failure
 * messages, and back clicks. On success a snackbar is shown, and after a short pause the screen
 * either closes or returns to login.
 */
package com.torsalix.ui.changepassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.databinding.ActivityChangePasswordBinding
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSnackBar
import com.torsalix.extension.navigation.navigateToLogin
import com.torsalix.model.IntentExtras
import com.torsalix.ui.signup.SignupField
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.GetOtpResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Above activity class is responsible for showing change password view on screen
 * Description: contains containing new password text and confirm password text View
 * also provide API integration for requesting a password change from the server
 *
 *
 */

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {
    
    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun getBindingVariable(): Int {
        return 8
    }
    
    /**
     * The factory builds the view model by hand because it needs a repository, the login manager
     * and a notification repository that share the same API client. The unchecked cast to T holds
     * only because ChangePasswordViewModel is the only class requested.
     */
    override fun getViewModel()= ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                        ChangePasswordViewModel(
                                ChangePasswordRepository(PilgrimApplication.getInstance().getPilgrimAPI()),
                                LoginManager.getInstance(this@ChangePasswordActivity),
                                BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().getPilgrimAPI())) as T
            }).get(ChangePasswordViewModel::class.java)


    private lateinit var responseModel: GetOtpResponse
    var isChangePassword: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {

        // This must run before anything else because responseModel is lateinit and is read a few
        // lines below. The DATA extra is required, since the non-null cast throws without it.
        getIntentData()
        super.onCreate(savedInstanceState)
        initializeObservers()
        // Observers are attached before the email and mode are pushed, so any value the view model
        // emits in response is already observed.
        mViewModel.setEmail(responseModel.username.toString())
        mViewModel.isChangePassword(isChangePassword)
        manageUI()
        // Only change mode reveals the old-password input, which pairs with the OLD_PASSWORD
        // branch in setError.
        if (isChangePassword) {
            mDataBinding.tiOldPassword.visibility = View.VISIBLE
        }
    }

    /**
     * handling the supportActionBar click listeners
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the keyboard here stops the soft keyboard from staying open over the next screen.
        hideKeyboard(this)
    }

    private fun manageUI() {
        // In change mode the standalone back button and password heading are replaced by a toolbar
        // with an up button and a title. In reset mode the layout stays as inflated.
        if (isChangePassword) {

            val toolbar: CenteredTitleToolbar = findViewById(R.id.toolbar)
            setupToolbar(toolbar, darkIcons = true, enableUpButton = true)
            mDataBinding.layoutToolbar.visibility = View.VISIBLE
            mDataBinding.btnBack.visibility = View.GONE
            mDataBinding.tvPassword.visibility = View.GONE
            toolbar.title = getString(R.string.change_password)


        }
    }

    private fun getIntentData() {
        responseModel = intent.getParcelableExtra(IntentExtras.DATA.name) as GetOtpResponse
        // The flag becomes true only when the extra is present and true. A missing extra or an
        // explicit false both leave reset mode.
        if (intent.hasExtra(IntentExtras.IS_CHANGE_PASSWORD.name) && intent.getBooleanExtra(IntentExtras.IS_CHANGE_PASSWORD.name, false)) {
            isChangePassword = true
        }
    }

    private fun initializeObservers() {
        // Errors arrive as a pair of field and message, and setError maps each pair onto the
        // matching input.
        mViewModel.errorAction.observe(this, Observer {
            setError(it)
        })

        mViewModel.success.observe(this, {
            showSnackBar(mDataBinding.root, it)
            hideKeyboard(this)
            // The 600 ms pause lets the snackbar be seen before the screen goes away. Running it
            // in lifecycleScope cancels the navigation if the activity is destroyed first.
            lifecycleScope.launch {
                delay(600)

                if (isChangePassword) {
                    finish()
                } else {
                    // In reset mode, finishAffinity removes this activity and the ones below it in
                    // the task, so Back cannot return to the reset flow from login.
                    navigateToLogin()
                    finishAffinity()
                }

            }
        })

        mViewModel.failure.observe(this, {
            showSnackBar(mDataBinding.root, it)
        })

        mViewModel.backClick.observe(this, {
            finish()
        })


    }


    /**
     * Updates the error text according to Current Validation error
     * @param error current [Pair] which contains error
     *
     **/
    private fun setError(error: Pair<SignupField, String?>) {
        // Any field other than the three password fields maps to null, so the safe calls below
        // ignore its errors.
        val currentInputLayout = when (error.first) {
            SignupField.PASSWORD -> mDataBinding.tiNewPassword
            SignupField.CON_PASSWORD -> mDataBinding.tiConfirmNewPassword
            SignupField.OLD_PASSWORD -> mDataBinding.tiOldPassword
            else -> null
        }
        // A non-null message enables and shows the error. A null message clears the text and then
        // disables it; for example, (PASSWORD, null) clears the error on the new-password input.
        if (error.second != null) {
            currentInputLayout?.isErrorEnabled = true
            currentInputLayout?.error = error.second
        } else {
            currentInputLayout?.error = error.second
            currentInputLayout?.isErrorEnabled = false

        }


    }


}
