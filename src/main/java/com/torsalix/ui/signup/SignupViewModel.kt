/*
 * Runs a sign-up form. Text and focus callbacks write each field into the shared signUpModel, and
 * local validators plus a remote username check set its validity flags. validateFormField then
 * recomputes whether the submit button is enabled after each change. Registration runs on the io
 * dispatcher: on success, token and user data are stored through LoginManager; on failure, the
 * previous provider id is put back. Results reach the view through LiveData and ObservableField.
 */
package com.torsalix.ui.signup

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.ui.signup.SignupField.CON_PASSWORD
import com.torsalix.ui.signup.SignupField.PASSWORD
import com.torsalix.ui.signup.SignupField.USER_NAME
import com.torsalix.ui.signup.SignupModelValidate.conPasswordError
import com.torsalix.ui.signup.SignupModelValidate.passwordError
import com.torsalix.ui.signup.SignupModelValidate.sendError
import com.torsalix.ui.signup.SignupModelValidate.sendErrorAction
import com.torsalix.ui.signup.SignupModelValidate.setConfirmPassword
import com.torsalix.ui.signup.SignupModelValidate.setPassword
import com.torsalix.utils.FormValidator
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * The dispatcher defaults to DispatcherProviderImpl. Passing another provider changes which
 * threads run the network calls and deliver the username-check result.
 */
class SignupViewModel(
        val model: SignupRepository,
        val loginManager: LoginManager,
        val baseLocalNotificationRepository: BaseLocalNotificationRepository,
        val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    var apiRequest: ApiRequest<RegistrationRequestModel>? = null
    /**
     * Holds the latest username-check coroutine so that a newer check can cancel it and only the
     * most recent name's result is applied.
     */
    private var currentCheckUserJob: Job? = null
    var errorAction: ActionLiveData<Pair<SignupField, String?>> = ActionLiveData()
    var btnSignupEnable: ObservableField<Boolean> = ObservableField(false)
    var signUpModel: RegistrationRequestModel = RegistrationRequestModel()
    /**
     * Read once at construction. onRegisterClick clears the stored provider id and writes this
     * value back if registration fails.
     */
    var lastCid: String = loginManager.getProviderId()
    val signupSuccess: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var loaderVisibility: ObservableField<Boolean> = ObservableField(false)
    var mSignupResponse: MutableLiveData<String> = MutableLiveData()
    var mLoginClick : MutableLiveData<Boolean> = MutableLiveData()
    var mTermsClick : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks the validators for an error message for the field that changed focus, then always
     * re-runs validateFormField so the button state follows.
     */
    fun onFocusChanged(signupField: SignupField, hasFocus: Boolean) {
        when (signupField) {
            USER_NAME -> {
                userNameError(hasFocus)
            }
            PASSWORD -> {
                passwordError(hasFocus, signUpModel, errorAction)
            }
            CON_PASSWORD -> {
                conPasswordError(hasFocus, signUpModel, errorAction)
            }
            else -> {}

        }
        validateFormField()
    }

    /**
     * The username is trimmed before it is stored, while passwords are stored exactly as typed.
     */
    fun afterTextChange(signupField: SignupField, value: String) {
        when (signupField) {
            USER_NAME -> {
                setEmail(value.trim(), signUpModel)
            }
            PASSWORD -> {
                setPassword(value, signUpModel, errorAction)
            }
            CON_PASSWORD -> {
                setConfirmPassword(value, signUpModel, errorAction)
            }
            else -> {}
        }
        validateFormField()
    }

    fun onLoginClick()  {
        mLoginClick.postValue(true)
    }

    val loginClick : LiveData<Boolean>
        get() = mLoginClick

    val showRegistrationResponse: LiveData<String>
        get() = mSignupResponse

    private var signupData: MutableLiveData<RegistrationRequestModel> = MutableLiveData()

    /**
     * The provider id is blanked before the request. The Failure branch restores lastCid, and
     * saveUserData writes the new one. The loader stays visible until one of the two branches
     * hides it.
     */
    fun onRegisterClick() {
        loaderVisibility.set(true)
        loginManager.setUserProviderId("")
        GlobalScope.launch(dispatcher.io) {
            apiRequest = ApiRequest(
                    signUpModel
            )
            apiRequest?.let { apiRequest ->
                when (val result = model.registerUser(apiRequest)) {
                    is APIResult.Success -> {
                        saveUserData(result)
                    }
                    is APIResult.Failure -> {
                        loginManager.setUserProviderId(lastCid)
                        loaderVisibility.set(false)
                        mSignupResponse.postValue(result.details.message)
                    }
                }
            }
        }
    }

    fun onTermsAndConditionsClick() {
        mTermsClick.postValue(true)
    }

    val termsButtonClick: LiveData<Boolean> get() = mTermsClick

    fun isAgree(isAgree: Boolean) {
        signUpModel.isAgreeWithTerms = isAgree
        validateFormField()
    }

    fun setGender(gender: String) {
        signUpModel.gender = gender
    }

    fun setDeviceUUID(uuId: String) {
        signUpModel.deviceId = uuId
    }

    /**
     * FormValidator supplies the message to the callback, and a server check starts only when the
     * name already passed local validation.
     */
    fun userNameError(hasFocus: Boolean) {
        FormValidator.getUsernameErrorMessage(hasFocus, signUpModel) {
            sendErrorAction(USER_NAME, it, errorAction)
            if (signUpModel.isUserNameValid) {
                checkUserValidation()
            }
        }
    }

    /**
     * Stores the username on the passed model and starts a server check for a locally valid name.
     * The error is cleared only when the name is valid, so an invalid name leaves any earlier
     * message in place.
     */
    fun setEmail(userName: String, signUpModel: RegistrationRequestModel) {
        signUpModel.userName = userName
        signUpModel.isUserNameValid = FormValidator.isUserNameValid(userName)
        if(signUpModel.isUserNameValid)
        checkUserValidation()

        if (signUpModel.isUserNameValid){
            sendErrorAction(USER_NAME, null, errorAction)
        }
    }

    fun checkUserValidation() {
        // Cancelling the previous check stops a slower, older response from overwriting the flag
        // set for the current name.
        currentCheckUserJob?.cancel()
        val request = CheckUserRequest(
                signUpModel.userName
        )
        currentCheckUserJob = GlobalScope.launch(dispatcher.io) {
            val result = model.checkUserName(
                    ApiRequest(
                            request
                    )
            )
            // yield throws if this job was cancelled while the request ran, so a superseded check
            // never reaches validateUserName.
            yield()
            withContext(dispatcher.main) {
                validateUserName(result)
            }
        }
    }

    /**
     * Success means the name is free, so isUserNameExist is set to false. Any Failure counts as
     * taken and shows the server message. Both branches refresh the button state.
     */
    fun validateUserName(result: APIResult<Token>) {
        when (result) {
            is APIResult.Success -> {
                signUpModel.isUserNameExist = false
                sendErrorAction(USER_NAME, null, errorAction)
                validateFormField()
            }
            is APIResult.Failure -> {
                signUpModel.isUserNameExist = true
                sendError(USER_NAME, result.details.message, errorAction)

                validateFormField()
            }

        }
    }

    /**
     * All six flags must hold for the button to be enabled. For example, with valid matching
     * passwords, terms agreed and a valid name, isUserNameExist = true still disables it.
     */
    fun validateFormField() {
        with(signUpModel) {
            if (isPasswordValid && isConfirmPasswordValid && isPassSame
                    && isAgreeWithTerms
                    && isUserNameValid
                    && !isUserNameExist
            ) {
                signupData.postValue(this)
                btnSignupEnable.set(true)
            } else {
                btnSignupEnable.set(false)
            }
        }
    }

    /*Save User data*/
    fun saveUserData(result: APIResult.Success<Token>) {
        loaderVisibility.set(false)
        if (!loginManager.getUserName().equals(signUpModel.userName)) {
            model.clearDatabase()
            resetNotificationItemsPref(result.response.data.registerCid)
        }
        // This local shadows the repository property model. From here on, model refers to the new
        // UserResponseModel.
        val model = UserResponseModel()
        model.cid = ""
        loginManager.setUserObject(model)
        loginManager.setTokenObject(result.response.data)
        loginManager.setToken(result.response.data.token ?: "")
        loginManager.setUserProviderId(model.cid ?: "")
        loginManager.setUserName(signUpModel.userName)
        loginManager.setUserPassword(signUpModel.password)
        loginManager.setUserId(result.response.data.userId ?: "")

        loginManager.setIsUserLoggedIn(true)
        signupSuccess.postValue(true)
        mSignupResponse.postValue(result.response.message)
    }

}
