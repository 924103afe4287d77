/*
 * Collects the second signup step's answers into one RegistrationRequestModel and keeps the submit
 * button's enabled state in step with it. Most setters write one field and then rerun
 * validateFormField, which sets btnSubmitEnable; setDeviceUUID and setEmail do not revalidate.
 * Choosing a profile image builds a timestamped file name and asks the repository, on the IO
 * dispatcher, for a signed upload URL that is kept in profilePicUrl. Field errors go out through
 * errorAction as pairs of field and message resource id, with null meaning the error is cleared.
 */
package com.torsalix.ui.signup.signupphasesecond

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.ui.signup.SignupField
import com.torsalix.ui.signup.SignupModelValidate
import com.torsalix.utils.FormValidator
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.FileNameRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.SignedUrlResponse
import com.gartaria.result.APIResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseSignUpSecondViewModel(
    open val model: SignupStepSecondRepository,
    open val loginManager: LoginManager,
    open val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    open val dispatcher: DispatcherProvider
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {
    /**
     * Starts false, so submit stays off until validateFormField finds both the provider and the
     * email valid.
     */
    var btnSubmitEnable = ObservableField<Boolean>(false)
    var errorAction = ActionLiveData<Pair<SignupField, String?>>()
    var signUpModel: RegistrationRequestModel = RegistrationRequestModel()
    /**
     * Built by setProfileImagePath as a timestamp plus the image's extension; profilePicUrl holds
     * the signed URL fetched for this name, or is empty after a failed fetch.
     */
    var profilePicFileName = ""
    /**
     * Carries user-facing messages, such as the notice posted when the profile picture URL cannot
     * be fetched.
     */
    var mSignupResponse = MutableLiveData<String>()
    var showPendindDialog = MutableLiveData<String>()
    var profilePicUrl = ""

    fun setDownloadType(isWifiOnly: Boolean) {
        loginManager.setDownloadPreference(downloadType = isWifiOnly)
        validateFormField()
    }

    fun setGender(gender: String) {
        signUpModel.gender = gender
        validateFormField()
    }

    fun setFirstLanguage(firstLanguage: String) {
        signUpModel.firstLanguage = firstLanguage
        validateFormField()
    }

    fun setSecondLanguage(secondLanguage: String) {
        signUpModel.secondLanguage = secondLanguage
        validateFormField()
    }

    fun setCountry(country: String) {
        signUpModel.country = country
        validateFormField()
    }

    fun setDeviceUUID(uuId: String) {
        signUpModel.deviceId = uuId
    }

    fun setIsChristian(isChristian: String) {
        signUpModel.isChristian = isChristian
        validateFormField()
    }

    fun setProfileImagePath(path: String) {
        //set image part
        val fileExtStartPos = path.lastIndexOf(".")
        val formattedFileName = getFormattedFileName()
        // Keeps the dot: for photo.jpg the extension is .jpg and the name becomes the 14-digit
        // timestamp followed by .jpg, while a path with no dot gets no extension.
        val fileExtension = if (fileExtStartPos >= 0) path.substring(fileExtStartPos, path.length) else ""
        profilePicFileName = formattedFileName + fileExtension
        signUpModel.profilePic = path
        val fileNameRequest = FileNameRequest(filename = profilePicFileName)
        // The request runs on the IO dispatcher in GlobalScope, so its result arrives later and is
        // not tied to this view model's lifetime.
        GlobalScope.launch(dispatcher.io) {
            val profilePicSignedUrl: APIResult<SignedUrlResponse> = model.getProfilePicSignedUrl(
                ApiRequest(
                    data = fileNameRequest
                )
            )
            if (profilePicSignedUrl is APIResult.Success) {
                profilePicUrl = profilePicSignedUrl.response.data.url
                validateFormField()
            } else if (profilePicSignedUrl is APIResult.Failure) {
                // On failure the URL is cleared, the message is posted with postValue because this
                // runs on a background dispatcher, and submit is disabled.
                profilePicUrl = ""
                mSignupResponse.postValue(StringUtil.getString(com.torsalix.R.string.unable_to_upload_profile_picture))
                disableSubmitButton(true)
            }
        }
    }

    fun getLanguageList(): List<String> {
        return model.getAllLanguages()
    }

    fun getCountryList(): List<String> {
        return model.getAllCountry()
    }

    /**
     * Writes to the model passed in, which may differ from the signUpModel field. An empty email
     * counts as valid, so the field is optional; only a valid result clears the email error here,
     * and an invalid one leaves any shown error unchanged.
     */
    fun setEmail(email: String, signUpModel: RegistrationRequestModel) {
        signUpModel.email = email

        signUpModel.isEmailValid = if (signUpModel.email.isEmpty()) {
            true
        } else {
            FormValidator.isEmailValid(email)
        }
        if (signUpModel.isEmailValid) {
            SignupModelValidate.sendErrorAction(SignupField.EMAIL, null, errorAction)
        }
    }

    /**
     * After forwarding the validator's message id, a second action for the same field follows:
     * null when the stored email is valid, otherwise the invalid email message.
     */
    fun emailError(hasFocus: Boolean) {
        FormValidator.getEmailAddressErrorMessage(hasFocus, signUpModel) { id ->
            SignupModelValidate.sendErrorAction(SignupField.EMAIL, id, errorAction)
            if (signUpModel.isEmailValid) {
                SignupModelValidate.sendErrorAction(SignupField.EMAIL, null, errorAction)
            } else {
                SignupModelValidate.sendErrorAction(
                    SignupField.EMAIL,
                    com.torsalix.R.string.error_invalid_email_address,
                    errorAction
                )
            }
        }
    }

    /**
     * Works like emailError, but without an invalid-provider message; it only clears the error
     * when the provider is valid.
     */
    fun providerError(hasFocus: Boolean) {
        FormValidator.getProviderErrorMessage(hasFocus, signUpModel) { id ->
            SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, id, errorAction)
            if (signUpModel.isProviderValid) {
                SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, null, errorAction)
            }
        }
    }

    fun getFormattedFileName(): String {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        // The yyyyMMddHHmmss pattern has one-second resolution, so two images picked within the
        // same second get the same name.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        return sdf.format(cal.time)
    }

    /**
     * Only isProviderValid and isEmailValid can enable submit; the other fields may stay empty.
     */
    fun validateFormField() {
        when {
            // Matches only when every text field is empty, the email is valid and the provider is
            // not, and then disables submit.
            signUpModel.name.isEmpty() && signUpModel.isEmailValid &&
                    !signUpModel.isProviderValid && signUpModel.phoneNumber.isEmpty()
                    && signUpModel.firstLanguage.isEmpty() && signUpModel.secondLanguage.isEmpty() &&
                    signUpModel.country.isEmpty() && signUpModel.city.isEmpty() && signUpModel.state.isEmpty()
                    && signUpModel.isChristian.isEmpty() && signUpModel.gender.isEmpty() -> {
                disableSubmitButton(true)
            }
            // Example: a provider checked as valid with the email left blank (valid after
            // setEmail) enables submit even while the name is still empty.
            signUpModel.isProviderValid && signUpModel.isEmailValid -> {
                disableSubmitButton(false)
            }
            else -> {
                disableSubmitButton(true)
            }
        }
    }

    /**
     * Inverts the flag because btnSubmitEnable stores "enabled", not "disabled".
     */
    fun disableSubmitButton(isDisable: Boolean) {
        btnSubmitEnable.set(!isDisable)
    }

}
