/*
 * Drives a reset-password screen in which a typed user name is checked locally, then looked up
 * remotely, and the submit button is enabled only after a successful lookup. Input flows from
 * afterTextChange to the String overload of validateUserName, then to checkUserValidation, then to
 * the APIResult overload, and finally to validateFormField. Submitting calls resetPassword, which
 * requests an OTP for the email stored by the last lookup and emits the outcome through
 * submitClick or showSnackBar. All steps share signUpModel, btnSubmitEnable and
 * currentCheckUserJob.
 */
package com.torsalix.ui.forgotpassword

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.ui.signup.SignupField
import com.torsalix.utils.FormValidator
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.response.model.CheckUserEmailResponse
import com.gartaria.response.model.GetOtpResponse
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class ResetPasswordViewModel(
    val model: ForgotPasswordRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
): BaseViewModel(loginManager,baseLocalNotificationRepository) {

    /**
     * Set to true only in validateFormField, and every other path turns it off.
     */
    var btnSubmitEnable: ObservableField<Boolean> = ObservableField(false)
    var success = MutableLiveData<Boolean>()
    var signUpModel: RegistrationRequestModel = RegistrationRequestModel()
    var loadedVisibility  = ObservableField(false)
    /**
     * Assigned in resetPassword before the call, so the request sent is the same one handed on
     * with its response.
     */
    private lateinit var apiRequest: ApiRequest<VerifyEmailRequest>

    private val mSubmitClick = MutableLiveData<Pair<GetOtpResponse,ApiRequest<VerifyEmailRequest>>?>()
    val submitClick: LiveData<Pair<GetOtpResponse,ApiRequest<VerifyEmailRequest>>?>
        get() = mSubmitClick


    private val mShowSnackBar = MutableLiveData<String?>()
    val showSnackBar: LiveData<String?>
        get() = mShowSnackBar

    private val mBackClick = (MutableLiveData<Boolean?>())
    val backClick: LiveData<Boolean?>
        get() = mBackClick

    /**
     * The EmailData arguments posted differ for a found user, an invalid name, a missing email and
     * other failures.
     */
    private val mShowError = MutableLiveData<EmailData>()
    val showError: LiveData<EmailData>
        get() = mShowError

    /**
     * The email comes from the last successful lookup, or is empty after a failed one. On success
     * the typed user name is copied into the OTP response data before both are emitted.
     */
    suspend fun resetPassword() {
        loadedVisibility.set(true)
        val verifyEmailRequest = VerifyEmailRequest(signUpModel!!.email)
        apiRequest = ApiRequest(verifyEmailRequest)
        val result = model.getOtp(apiRequest)

        if (result is APIResult.Success) {

            val data = result.response.data
            data.username = signUpModel!!.userName
            loadedVisibility.set(false)
            mSubmitClick.postValue(Pair(data,apiRequest))
        } else if (result is APIResult.Failure) {
            loadedVisibility.set(false)
            mShowSnackBar.postValue(result.details.message)
        }


    }

    fun onBackClick() {
        mBackClick.postValue(true)
    }

    fun onSubmitClick() {
        // This runs on the io dispatcher, so resetPassword posts its LiveData values rather than
        // setting them.
        GlobalScope.launch(dispatcher.io) {
            resetPassword()
        }
    }

    /**
     * Only USER_NAME input is handled. The button is disabled right away, and only the
     * asynchronous lookup result can enable it again.
     */
    fun afterTextChange(signupField: SignupField, value: String) {
        when (signupField) {
            SignupField.USER_NAME -> {
                validateUserName(value.trim(),signUpModel)
            }
            else -> {
            }
        }

        btnSubmitEnable.set(false)
    }


     /**
      * An invalid name cancels any pending lookup, so a late response for an earlier name cannot
      * mark this one as existing.
      */
     fun validateUserName(userName: String, signUpModel: RegistrationRequestModel) {
        btnSubmitEnable.set(false)
        signUpModel.userName = userName
        signUpModel.isUserNameValid = FormValidator.isUserNameValid(userName)
        if (signUpModel.isUserNameValid)
            checkUserValidation()
        else {
            currentCheckUserJob?.cancel()
            btnSubmitEnable.set(false)
            mShowError.postValue(EmailData("",false))

        }
    }

      /**
       * For example, an existing name "abcd" (length 4) keeps the button disabled, while "abcde"
       * enables it.
       */
      fun validateFormField(){
        if(signUpModel!!.isUserNameExist && signUpModel!!.userName.length >= 5)
        {
            btnSubmitEnable.set(true)
        }else{
            btnSubmitEnable.set(false)
        }
    }

    private var currentCheckUserJob: Job? = null
    private fun checkUserValidation() {
        // Only the latest user name lookup is kept running
        currentCheckUserJob?.cancel()

        // The yield is a cancellation point, so a job replaced by a newer keystroke stops before
        // it sends its request. The lookup and its handling run in the main dispatcher context.
        currentCheckUserJob = GlobalScope.launch(dispatcher.io) {
            yield()
            withContext(dispatcher.main) {

                val checkUserRequest = CheckUserRequest(signUpModel!!.userName)
                val userNameRequest = ApiRequest(checkUserRequest)
                val response = model.checkUserName(userNameRequest)

                validateUserName(response)
            }
        }
    }
    /**
     * On success the found email is stored for resetPassword. On failure the email is cleared, and
     * the errorcode entry chooses which error state is shown.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun validateUserName(result : APIResult<CheckUserEmailResponse>) {

        if (result is APIResult.Success) {
            mShowError.postValue(EmailData(result.response.data.email,true))
            signUpModel!!.isUserNameExist = true
            signUpModel!!.email = result.response.data.email
            validateFormField()

        } else if (result is APIResult.Failure) {

            signUpModel!!.email = ""
            val details = result.details
            if(details != null && details.errors != null &&
                details.errors!!["errorcode"] == CheckUserName.EMAIL_NOT_EXISTS.name) {
                mShowError.postValue(EmailData("",false,false,true))

            }else
                mShowError.postValue(EmailData("",false,true))

            signUpModel!!.isUserNameExist = false
            validateFormField()
            btnSubmitEnable.set(false)
        }
    }
}
