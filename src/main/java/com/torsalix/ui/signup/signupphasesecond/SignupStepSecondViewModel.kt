/*
 * Drives the second signup step. Form text and focus events update the shared signup model and
 * decide whether the submit button is enabled. A non-empty provider name starts a background
 * lookup, and its result sets the stored provider id and the provider's validity. Submitting may
 * first upload a profile picture, then registers the user with credentials read from the login
 * manager. Results reach the screen through LiveData posts and an observable loader flag, and the
 * provider id saved by the lookup is read later by submitUserData.
 */
package com.torsalix.ui.signup.signupphasesecond

import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.R
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.toBytes
import com.torsalix.ui.signup.SignupField
import com.torsalix.ui.signup.SignupModelValidate
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckProvider
import com.gartaria.response.model.ProviderType
import com.gartaria.result.APIResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

import okhttp3.MediaType
import okhttp3.RequestBody

class SignupStepSecondViewModel(override val model: SignupStepSecondRepository,
                                override val loginManager: LoginManager,
                                override val baseLocalNotificationRepository: BaseLocalNotificationRepository,
                                override val dispatcher: DispatcherProvider = DispatcherProviderImpl()) : BaseSignUpSecondViewModel(model, loginManager, baseLocalNotificationRepository, dispatcher) {
    /**
     * Holds the latest provider lookup so a newer entry, or a cleared field, cancels it before its
     * result can be applied.
     */
    private var currentCheckProviderJob: Job? = null
    /**
     * onSkipClick posts (true, false) here; registration outcomes are posted by
     * model.saveUserData.
     */
    val signupSuccess: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var loaderVisibility = ObservableField(false)
    private val mLoginClick = MutableLiveData<Boolean>()
    /**
     * Provider id from the last successful lookup. It is saved as the user's provider id at submit
     * and reset to empty on lookup failure or when the field is cleared.
     */
    private var cid: String = ""

    fun getLoginClick(): LiveData<Boolean> {
        return mLoginClick
    }

    fun getShowRegistrationResponse(): LiveData<String> {
        return mSignupResponse
    }

    /**
     * Only provider and email focus changes run an error check; other fields are ignored.
     */
    fun onFocusChanged(signUpField: SignupField, hasFocus: Boolean) {
        when (signUpField) {
            SignupField.PROVIDER_TYPE -> providerError(hasFocus)
            SignupField.EMAIL -> emailError(hasFocus)
            else -> {}
        }
    }

    fun afterTextChange(signUpField: SignupField, value: String) {
        when (signUpField) {
            SignupField.EMAIL -> setEmail(value, signUpModel)
            SignupField.NAME -> signUpModel.setName(value)
            SignupField.PHONE_NUMBER -> signUpModel.setPhoneNumber(value)
            SignupField.PROVIDER_TYPE -> {
                if (value.isNotEmpty()) {
                    signUpModel.setChurchName(value)
                    // Marks the provider invalid and disables submit until the lookup succeeds, so
                    // an unverified name cannot be sent.
                    signUpModel.isProviderValid = false
                    disableSubmitButton(true)
                    checkProvider(value.trim())
                } else {
                    // An empty provider field counts as valid, so the form can be submitted
                    // without one; a pending lookup and an earlier one's provider id are dropped.
                    currentCheckProviderJob?.cancel()
                    cid = ""
                    signUpModel.isProviderValid=true
                    signUpModel.setChurchName(null)
                    disableSubmitButton(false)
                    validateFormField()
                }
            }
            else -> {}
        }
        validateFormField()

        // Allow action check only if the Email is valid
        if (signUpModel.isEmailValid()) {
            validateFormField()
        }
        else{
            disableSubmitButton(true)
        }
    }

    fun onSubmitClick() {
        // Runs on the io dispatcher because signupUser may read a file and make network calls.
        GlobalScope.launch(dispatcher.io) {
            signupUser()
        }

    }

    suspend fun signupUser() {
        // If either the picture file name or the upload url is empty, registration goes ahead
        // without an upload.
        if (profilePicFileName.isEmpty() || profilePicUrl.isEmpty()) {
            submitUserData()
        } else {
            val file = File(signUpModel.getProfilePic())
            loaderVisibility.set(true)
            val requestBody = RequestBody.create(MediaType.parse("application/octet"), file.toBytes())
            val uploadResult = model.uploadImage(profilePicUrl, requestBody)

            when (uploadResult) {
                is APIResult.Success -> {
                    // Keeps the url only up to and including the file name. For example,
                    // "path/a.jpg?token" split on "a.jpg" gives "path/", so the stored value is
                    // "path/a.jpg".
                    signUpModel.setProfilePic(profilePicUrl.split(profilePicFileName)[0] + profilePicFileName)
                    submitUserData()
                }
                is APIResult.Failure -> {
                    loaderVisibility.set(false)
                    mSignupResponse.postValue(StringUtil.getString(R.string.unable_to_upload_profile_picture))
                }
            }
        }
    }

    fun checkProvider(provider: String) {
        // Cancels before the empty check, so an empty value still stops a pending lookup.
        currentCheckProviderJob?.cancel()

        if (provider.isEmpty()) {
            return
        }

        currentCheckProviderJob = GlobalScope.launch(dispatcher.io) {
            val checkProviderData = CheckProvider(provider.trim())
            val request = ApiRequest(checkProviderData)
            val result = model.checkProvider(request)
            // Acts as a cancellation check: if a newer entry cancelled this job while the request
            // ran, the stale result is never applied.
            yield()
            // Validation updates form state and error actions, so it runs on the main dispatcher.
            withContext(dispatcher.main) {
                validateProvider(result)
            }
        }
    }

    fun validateProvider(result: APIResult<ProviderType>) {
        when (result) {
            is APIResult.Success -> {
                Log.d("SignupResponse", "signup register_cid " + result.response.data)
                cid = result.response.data.cid

                signUpModel.isProviderValid = true
                validateFormField()
                SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, null, errorAction)
            }
            is APIResult.Failure -> {
                cid = ""
                val provider = signUpModel.getChurchName()
                // A failure is shown only if the field still has text; if it was cleared in the
                // meantime, the empty-field path has already marked the provider valid.
                if (!provider.isNullOrEmpty()) {
                    signUpModel.isProviderValid = false
                    disableSubmitButton(true)
                    SignupModelValidate.sendError(SignupField.PROVIDER_TYPE,result.details.message, errorAction)

                }

            }
        }
    }

    fun submitUserData() {
        // Both password and confirmation come from the stored password, so they always match.
        signUpModel.setConfirmPassword(loginManager.getUserPassword().toString())
        signUpModel.setPassword(loginManager.getUserPassword().toString())
        signUpModel.setUserName(loginManager.getUserName().toString())
        signUpModel.setUserId(loginManager.getUserId())
        GlobalScope.launch(Dispatchers.IO) {
            // The provider id is saved before the request and reset to empty if registration
            // fails.
            loginManager.setUserProviderId(cid)
            val request = ApiRequest(signUpModel)
            val result = model.registerUser(request)
            when (result) {
                is APIResult.Success -> {
                    // Uses the registerCid returned by the server when resetting notification
                    // preferences, before the model saves the user data and posts the outcome.
                    resetNotificationItemsPref(result.response.data.registerCid)
                    loaderVisibility.set(false)
                    model.saveUserData(result, signUpModel, signupSuccess, mSignupResponse)
                }
                is APIResult.Failure -> {
                    loginManager.setUserProviderId("")
                    loaderVisibility.set(false)
                    mSignupResponse.postValue(result.details.message)
                }
            }

        }

    }

    fun onSkipClick() {
        // Set the Download Preference to TRUE
        loginManager.setDownloadPreference(true)
        // Skipping reports success without registering or uploading anything.
        signupSuccess.postValue(Pair(true, false))
    }
}
