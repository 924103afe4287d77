/*
 * Drives a login form. Text and focus events from the view update the shared loginRequestModel,
 * send per-field error messages through errorAction and turn the login button on only when both
 * fields pass validation. When online, onLoginClick calls the repository on an IO coroutine and
 * stores the credentials with the response. When offline, it checks the typed credentials against
 * the repository and rejects users whose status is pending. Results reach the view through
 * loginSuccess and loginFailure, while loadedVisibility drives a loading indicator.
 * setNetworkState must be called before onLoginClick.
 */
package com.torsalix.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsalix.R
import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.getContext
import com.torsalix.utils.FormValidator
import com.torsalix.utils.StringUtil
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.LoginRequest
import com.gartaria.request.LoginRequestModel
import com.gartaria.response.model.Token
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel(
    val model: LoginRepository,
    val loginRequestModel: LoginRequestModel = LoginRequestModel(),
    val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    /**
     * Reading this before setNetworkState has run throws UninitializedPropertyAccessException, so
     * onLoginClick depends on that call.
     */
    private lateinit var networkState: ConnectionModel
    var btnLoginEnable: ObservableField<Boolean> = ObservableField(false)
    var loadedVisibility: ObservableField<Boolean> = ObservableField(false)
    var signUpClick = MutableLiveData<Boolean>()
    var mForgotPasswordClick = MutableLiveData<Boolean>()
    val forgotPasswordClick: LiveData<Boolean> get() = mForgotPasswordClick
    /**
     * A null message in the pair clears the error shown for that field.
     */
    var errorAction = ActionLiveData<Pair<LoginField, String?>>()
    val loginSuccess by lazy {
        MutableLiveData<Token>()
    }
    val loginFailure by lazy {
        MutableLiveData<String>()
    }

    /**
     * Focus events decide whether an error is shown, using the validity already stored by
     * afterTextChange, and then the login button state is checked again.
     */
    fun onFocusChanged(loginField: LoginField, hasFocus: Boolean) {
        when (loginField) {
            LoginField.USER_NAME -> validateUserName(hasFocus)
            LoginField.PASSWORD -> validatePassword(hasFocus)
            else -> {
            }
        }
        validateFormField()
    }

    fun onLoginClick() {
        loadedVisibility.set(true)
        if (networkState.isConnected) {
            // The request runs off the main thread, so results are sent with postValue.
            GlobalScope.launch(dispatcher.io) {
                val result = model.login(LoginRequest(loginRequestModel))
                if (result is APIResult.Success) {
                    saveUserData(result)
                } else if (result is APIResult.Failure) {
                    loadedVisibility.set(false)
                    loginFailure.postValue(result.details.message)
                }
            }
        } else {
            // Offline: validate against the locally stored credentials
            loadedVisibility.set(false)
            // The status check ignores case, so "pending" and "Pending" both block offline login.
            val isPending = loginManager.userStatus.equals("PENDING", true)
            // Offline login needs the typed credentials to match what the repository holds and the
            // user's status to be anything other than pending.
            if (isEmailAndPasswordValid() && !isPending) {
                model.setUserLoggedIn(true)
                // The token is built from the stored user token, with every other field null or
                // empty.
                loginSuccess.postValue(
                    Token(model.getUserToken(), null, null, "", "", "", "", "", "", "")
                )
            } else {
                // A pending status takes priority: a pending user with correct credentials still
                // gets the pending message, not the wrong-password one.
                loginFailure.postValue(
                    StringUtil.getString(
                        if (!isPending) R.string.WRONG_PASSWORD else R.string.user_status_pending
                    )
                )
            }
        }
    }

    fun onForgotPasswordClick() {
        mForgotPasswordClick.postValue(true)
    }

    fun onSignUpClick() {
        signUpClick.postValue(true)
    }

    /**
     * This stores the value and its validity and clears the field's error when the value is valid.
     * It never shows an error itself, because that happens when focus leaves the field.
     */
    fun afterTextChange(
        loginField: LoginField,
        value: String
    ) {
        when (loginField) {
            LoginField.USER_NAME -> validateUserName(value)
            LoginField.PASSWORD -> validatePassword(value)
            else -> {
            }
        }
        validateFormField()
    }

    private fun sendErrorAction(
        type: LoginField,
        errorResId: Int?
    ) {
        // A null resource id gives a null message, which clears the error.
        val s = errorResId?.let { getContext().getString(it) }
        errorAction.sendAction(Pair(type, s))
    }

    private fun validateUserName(userName: String) {
        loginRequestModel.userName = userName
        loginRequestModel.isUserNameValid = FormValidator.isUserNameValid(userName)
        if (loginRequestModel.isUserNameValid) sendErrorAction(LoginField.USER_NAME, null)
    }

    private fun validatePassword(password: String) {
        loginRequestModel.password = password
        loginRequestModel.isPasswordValid = FormValidator.isEmptyValidation(password)
        if (loginRequestModel.isPasswordValid) sendErrorAction(LoginField.PASSWORD, null)
    }

    private fun isEmailAndPasswordValid(): Boolean {
        return model.isEmailAndPasswordValid(loginRequestModel.userName, loginRequestModel.password)
    }

    fun saveUserData(result: APIResult.Success<Token>) {
        model.saveUserData(loginRequestModel.userName, loginRequestModel.password, result.response)
        loadedVisibility.set(false)
        loginSuccess.postValue(result.response.data)
    }

    /**
     * These checks only act once focus is lost. A non-empty invalid name gets the length error, an
     * empty name gets the required error, and anything else, including any input while focused,
     * clears the error.
     */
    fun validateUserName(hasFocus: Boolean) {
        if (!hasFocus && !loginRequestModel.isUserNameValid && loginRequestModel.userName.isNotEmpty())
            sendErrorAction(LoginField.USER_NAME, R.string.username_length_error)
        else if (!hasFocus && loginRequestModel.userName.isEmpty())
            sendErrorAction(LoginField.USER_NAME, R.string.username_error)
        else sendErrorAction(LoginField.USER_NAME, null)
    }

    /**
     * This uses the same three-way choice as the username check, with the password messages.
     */
    private fun validatePassword(hasFocus: Boolean) {
        if (!hasFocus && !loginRequestModel.isPasswordValid && loginRequestModel.password.isNotEmpty())
            sendErrorAction(LoginField.PASSWORD, R.string.password_invalid)
        else if (!hasFocus && loginRequestModel.password.isEmpty())
            sendErrorAction(LoginField.PASSWORD, R.string.password_empty_error)
        else sendErrorAction(LoginField.PASSWORD, null)
    }

    /**
     * The button stays disabled until the username is valid and the password is non-empty and
     * passes validation.
     */
    fun validateFormField() {
        if (loginRequestModel.isUserNameValid && loginRequestModel.password.isNotEmpty() && loginRequestModel.isPasswordValid)
            btnLoginEnable.set(true)
        else
            btnLoginEnable.set(false)
    }

    fun setNetworkState(connectionModel: ConnectionModel) {
        this.networkState = connectionModel
    }

    fun isUserExist(): Boolean {
        return model.isUserExist()
    }

    fun getUserName(): String {
        // A null or blank stored name becomes "", so callers never get null.
        return if (model.getUserName().isNullOrBlank()) "" else model.getUserName()!!
    }
}
