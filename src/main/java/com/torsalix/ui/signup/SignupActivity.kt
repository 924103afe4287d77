/*
 * Runs the first signup step: it hands SignupViewModel to the layout, gives it a fresh random
 * device id and observes its events to finish, show a snackbar, mark field errors, open the terms
 * page or move to SignupSecondActivity. Input flows from the bound layout into the view model, and
 * results come back only through the observed fields. The username field is limited by a custom
 * filter and a 32-character cap.
 */
package com.torsalix.ui.signup

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivitySignupBinding
import com.torsalix.extension.showSnackBar
import com.torsalix.extension.navigation.navigateToTermsAndConditions
import com.torsalix.extension.navigation.navigateToNextScreen
import com.torsalix.ui.signup.signupphasesecond.SignupSecondActivity
import com.torsalix.utils.AppUtils
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.persistence.LoginManager

import java.util.UUID

class SignupActivity : BaseActivity<ActivitySignupBinding, SignupViewModel>() {
    private val api: PilgrimAPI = PilgrimApplication.getInstance().getPilgrimAPI()
    /**
     * Lazy, so the LoginManager is fetched only when getViewModel first builds the view model.
     */
    private val loginManager: LoginManager by lazy { LoginManager.getInstance(PilgrimApplication.getInstance()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel goes through ViewModelProviders, so repeated calls return the instance held
        // for this activity.
        mDataBinding.setViewModel(getViewModel())
        setDefaultData()
        initializeObservers()
        val etUserName = mDataBinding.etUserName
        // Assigning filters replaces any set in the layout; a pasted 40-character name keeps only
        // its first 32 characters.
        etUserName.filters = arrayOf(
            AppUtils.userNameFilter,
            InputFilter.LengthFilter(32)
        )

    }

    override fun onBackPressed() {
        // Back still returns RESULT_OK to the screen that started this one.
        setResult(Activity.RESULT_OK);
        super.onBackPressed()
    }

    // binding variable id of the view model
    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_signup
    override fun getViewModel(): SignupViewModel {
        return ViewModelProviders.of(
            this, baseViewModelFactory {
                SignupViewModel(SignupRepository(api), loginManager,
                    BaseLocalNotificationRepository(
                        api = PilgrimApplication.getInstance().getPilgrimAPI()
                    ))
            }
        )[SignupViewModel::class.java]
    }

    private fun initializeObservers() {
        // A login request simply closes this screen and returns to whatever is beneath it.
        observe(mViewModel.loginClick) {
            finish()
        }

        observe(mViewModel.showRegistrationResponse) {
            mDataBinding.root.showSnackBar(it)
        }

        observe(mViewModel.errorAction) {
            setError(it)
        }

        observe(mViewModel.termsButtonClick) {
            navigateToTermsAndConditions(
                "https://assets.example/po/terms_and_conditions/terms_and_conditions.html"
            )
        }

        observe(mViewModel.signupSuccess) {
            navigateToNextScreen(SignupSecondActivity::class.java)
        }
    }


    private fun setDefaultData() {
        // Runs on every onCreate, so a recreated activity gives the surviving view model a new id.
        mViewModel.setDeviceUUID(newDeviceId())
    }

    private fun setError(pair: Pair<SignupField, String?>) {
        var textInputLayout: TextInputLayout? = null
        // USER_NAME errors show on tiEmail; fields with no layout here, such as EMAIL or CITY,
        // leave it null and the safe calls below do nothing.
        when (pair.first) {
            SignupField.USER_NAME -> textInputLayout = mDataBinding.tiEmail
            SignupField.PASSWORD -> textInputLayout = mDataBinding.tiPassword
            SignupField.CON_PASSWORD, SignupField.PASSWORD_NOT_SAME -> textInputLayout =
                mDataBinding.tiConfirmPassword
            else -> {}
        }
        // A message enables error display before setting the text; null clears the text first and
        // then disables error display.
        if (pair.second != null) {
            textInputLayout?.isErrorEnabled = true
            textInputLayout?.error = pair.second
        } else {
            textInputLayout?.error = pair.second
            textInputLayout?.isErrorEnabled = false
        }
    }

    private fun newDeviceId(): String {
        return UUID.randomUUID().toString()
    }

}
