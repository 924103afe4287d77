/*
 * Login screen that wires a LoginViewModel to a data-bound layout and reacts to its LiveData.
 * Field errors land on the matching input, success opens the main screen, failure shows a
 * snackbar, and sign-up or forgot-password clicks navigate away. Network state from
 * ConnectionLiveData decides whether the email field is editable, locking it and prefilling the
 * stored user name when isUserExist() is true and the device is offline. A result carrying
 * REQUEST_CODE clears inputs and errors, then reapplies that rule.
 */
package com.torsalix.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter

import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivityLoginBinding
import com.torsalix.extension.navigation.NavigationUtils
import com.torsalix.extension.navigation.navigateToForgotPassword
import com.torsalix.extension.navigation.navigateToRegistration
import com.torsalix.extension.showSnackBar
import com.torsalix.utils.AppUtils
import com.torsalix.utils.networkdetection.ConnectionLiveData
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.persistence.LoginManager

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    private var connectionMode: ConnectionModel? = null
    override fun getBindingVariable() = 8
    override fun getLayoutId() = R.layout.activity_login
    /**
     * ViewModelProviders reuses an existing LoginViewModel for this activity, so the factory
     * lambda builds one only when none is stored yet.
     */
    override fun getViewModel() =
        ViewModelProviders.of(this, baseViewModelFactory {
            LoginViewModel(
                LoginRepository(
                    PilgrimApplication.getInstance().pilgrimAPI,
                    LoginManager.getInstance(this)
                ),
                loginManager = LoginManager.getInstance(this),
                baseLocalNotificationRepository = BaseLocalNotificationRepository(
                    api = PilgrimApplication.getInstance().pilgrimAPI
                )
            )
        })[LoginViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        // Assigning filters replaces any set in the layout; input is limited by
        // AppUtils.userNameFilter and to 32 characters.
        mDataBinding.etEmail.filters = arrayOf(AppUtils.userNameFilter, InputFilter.LengthFilter(32))
        initializeObservers()
    }

    private fun initializeObservers() {
        // The pair's first value picks the input layout and its second becomes that layout's error
        // text.
        observe(mViewModel.errorAction) { errorAction ->
            when (errorAction.first) {
                LoginField.USER_NAME -> {
                    mDataBinding.tiUserName.error = errorAction.second
                }
                LoginField.PASSWORD -> {
                    mDataBinding.tiPassword.error = errorAction.second
                }
            }
        }
        // Each update is cached in connectionMode so onActivityResult can reapply the rule without
        // waiting for a new one.
        observe(ConnectionLiveData(this)) {
            connectionMode = it
            validateUserNameFiled(it)
        }
        observe(mViewModel.loginSuccess) {
            NavigationUtils.navigateToMainScreen(this, true)
        }
        observe(mViewModel.loginFailure) {
            mDataBinding.root.showSnackBar(it)
        }
        observe(mViewModel.signUpClick) {
            navigateToRegistration()
        }
        observe(mViewModel.forgotPasswordClick) {
            navigateToForgotPassword()
        }
    }

    private fun disableEmailField() {
        mDataBinding.etEmail.isEnabled = false
        mDataBinding.etEmail.setText("${mViewModel.getUserName()}")
    }

    private fun enableEmailField() {
        mDataBinding.etEmail.isEnabled = true
    }

    /**
     * Does nothing while no connection state is known; for example, isUserExist() true with
     * isConnected false locks the field, while a restored connection unlocks it.
     */
    private fun validateUserNameFiled(connection: ConnectionModel?) {
        connection?.let {
            mViewModel.setNetworkState(it)
            if (mViewModel.isUserExist() && !it.isConnected) disableEmailField()
            else enableEmailField()
        }
    }

    private fun clearLoginData() {
        mDataBinding.apply {
            tiUserName.error = null
            tiPassword.error = null
            etEmail.setText("")
            etPassword.setText("")
        }
    }

    companion object {
        const val REQUEST_CODE = 101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            clearLoginData()
            // The email text was just cleared, so this refills and relocks it when still offline
            // for an existing user.
            validateUserNameFiled(connectionMode)
        }
    }
}
