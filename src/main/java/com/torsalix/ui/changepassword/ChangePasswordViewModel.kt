/*
 * A password-change screen's state holder that tracks typed new, confirm and old passwords, shows
 * field errors and toggles the submit button. Typing goes through afterTextChange and focus
 * changes through onFocusChanged; both end in validateFormField, which recomputes btnSubmitEnable.
 * In change-password mode the old password must also be valid. onSubmitClick shows the loader and
 * sends userName and the new password to the repository, passing along failure, mSuccess and
 * loadedVisibility. setEmail and isChangePassword should be called before input starts so the
 * request and the button rule use them.
 */
package com.torsalix.ui.changepassword

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.ui.signup.SignupField
import com.torsalix.ui.signup.SignupModelValidate
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.ChangePasswordRequest
import com.gartaria.request.RegistrationRequestModel

class ChangePasswordViewModel(
    val model: ChangePasswordRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {
    /**
     * Sent as the request's user name; stays empty unless setEmail runs first.
     */
    var userName = ""

    var errorAction: ActionLiveData<Pair<SignupField, String?>> = ActionLiveData()
    var failure: MutableLiveData<String> =
        MutableLiveData()
    /**
     * While false, only the new and confirm passwords decide whether submit is enabled.
     */
    var isChangePassword = false
    /**
     * Updated only when old-password text changes, from the repository's check of that text.
     */
    var isOldPasswordValid = false
    var isOldPassword = ""

    var mBackClick: MutableLiveData<Boolean> =
        MutableLiveData()
    var mSuccess: MutableLiveData<String> = MutableLiveData()
    val success: LiveData<String> get() = mSuccess
    val backClick: LiveData<Boolean> get() = mBackClick
    var signUpModel = RegistrationRequestModel()
    var btnSubmitEnable = ObservableField(false)
    var loadedVisibility = ObservableField(false)

    fun onFocusChanged(loginField: SignupField, hasFocus: Boolean) {
        when (loginField) {
            SignupField.PASSWORD -> {
                SignupModelValidate.newPasswordError(hasFocus, signUpModel, errorAction)
            }

            SignupField.CON_PASSWORD -> {
                SignupModelValidate.conNewPasswordError(hasFocus, signUpModel, errorAction)
            }

            SignupField.OLD_PASSWORD -> {
                SignupModelValidate.isOldPasswordValidError(
                    hasFocus,
                    errorAction,
                    isOldPasswordValid,
                    isOldPassword
                )
            }

            else -> {

            }
        }
        validateFormField()
    }

    /**
     * The old password text is not part of the request; only userName and the new password are
     * sent.
     */
    fun onSubmitClick() {
        // The loader is shown here, and the same field goes to the repository with the request.
        loadedVisibility.set(true)
        model.changePassword(
            ApiRequest(
                ChangePasswordRequest(
                    userName,
                    signUpModel.password
                )
            ), failure, mSuccess, loadedVisibility
        )

    }

    fun onBackClick() {
        // postValue queues the value for the main thread, so this can be called from any thread.
        mBackClick.postValue(true)
    }

    fun afterTextChange(loginField: SignupField, value: String) {
        when (loginField) {
            SignupField.PASSWORD -> {
                SignupModelValidate.setPassword(value, signUpModel, errorAction)
            }

            SignupField.CON_PASSWORD -> {
                SignupModelValidate.setConfirmPassword(value, signUpModel, errorAction)
            }

            SignupField.OLD_PASSWORD -> {
                this.isOldPassword = value
                // The repository is asked again on every change to the old-password text.
                this.isOldPasswordValid = model.isOldPasswordValid(value)
            }

            else -> {

            }
        }

        validateFormField()
    }

    fun isChangePassword(isChangePassword: Boolean) {
        this.isChangePassword = isChangePassword
    }

    /**
     * Example: valid, matching new passwords set the button true; in change mode with an invalid
     * old password, checkOldPasswordValidation then sets it false, so that call must stay last.
     */
    fun validateFormField() {
        if (signUpModel.isPasswordValid() &&
            signUpModel.isConfirmPasswordValid() && signUpModel.isPassSame()) {
            btnSubmitEnable.set(true)
        } else {
            btnSubmitEnable.set(false)
        }
        checkOldPasswordValidation()
    }

    // In change-password mode the old password must also be valid before submit is enabled
    private fun checkOldPasswordValidation() {
        if (isChangePassword) {
            if (isOldPasswordValid &&
                signUpModel.isPasswordValid() && signUpModel.isConfirmPasswordValid() && signUpModel.isPassSame()) {
                btnSubmitEnable.set(true)
            } else {
                btnSubmitEnable.set(false)
            }
        }
    }

    /**
     * Stores the value in userName, which onSubmitClick sends.
     */
    fun setEmail(userName: String) {
        this.userName = userName
    }
}
