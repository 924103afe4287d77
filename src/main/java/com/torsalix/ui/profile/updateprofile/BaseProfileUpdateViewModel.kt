/*
 * Holds the profile form state shared by profile update screens. Setters write each picked value
 * into userDataModel and rerun validateFormField, which turns btnSubmitEnable on or off. A tap on
 * the picture is sent out through mPickProfilePicture. The chosen path then gets a date-based file
 * name and a signed upload URL from the repository on the IO dispatcher, and a failure is reported
 * through mSnackBarMessage. setUserData replaces the whole model the setters write into, so it
 * should run before them.
 */
package com.torsalix.ui.profile.updateprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.R
import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.ui.signup.SignupField
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.FileNameRequest
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseProfileUpdateViewModel(open val model: UpdateProfileRepository,
                                      open val loginManager: LoginManager,
                                      open val baseLocalNotificationRepository: BaseLocalNotificationRepository,
                                      open val dispatcher: DispatcherProvider) : BaseViewModel(loginManager,baseLocalNotificationRepository) {
    /**
     * Only stored by enableProviderCheck; validateFormField does not read it.
     */
    var isCheckProviderEnable: Boolean = false
    var isDownloadOverWifi = false
    /**
     * Bound to the submit button's enabled state; it starts false, so submit stays off until
     * validation passes.
     */
    var btnSubmitEnable = ObservableField(false)
    var errorAction = ActionLiveData<Pair<SignupField, String?>>()
    /**
     * Edited in place by each setter and replaced as a whole by setUserData.
     */
    var userDataModel = UserResponseModel()
    var loaderVisibility = ObservableField(false)
    var mSnackBarMessage = MutableLiveData<String>()
    /**
     * Holds the signed upload URL from the last successful request, or empty after a failed one.
     */
    var profilePicUrl: String = ""
    var profilePicFileName: String = ""

    var mPickProfilePicture = MutableLiveData<Boolean>()

    /**
     * Exposes the picker trigger read-only, so observers can react to it but not post to it.
     */
    fun getPickProfilePicture(): LiveData<Boolean> {
        return mPickProfilePicture
    }

     fun getLanguageList(): List<String> = model.getAllLanguages()
     fun getCountryList(): List<String> = model.getAllCountry()

    fun enableProviderCheck(isProviderEnable: Boolean){
        this.isCheckProviderEnable = isProviderEnable
    }

    fun setGender(gender: String) {
        gender.let {
                userDataModel.gender = it
        }
        validateFormField()
    }

    fun setFirstLanguage(firstLanguage: String) {
        firstLanguage.let {
            userDataModel.firstLanguage = firstLanguage
        }
        validateFormField()
    }

    fun setSecondLanguage(secondLanguage: String) {
        secondLanguage.let {
            userDataModel.secondLanguage = it
        }

        validateFormField()
    }

    fun setCountry(country: String) {

        country.let { it ->
            userDataModel.country = it
       }
        validateFormField()
    }

    fun setDeviceUUID(uuId: String) {
        userDataModel.deviceId = uuId
    }

    fun setIsChristian(isChristian: String) {
        // The flag arrives as a string and is stored through the model's own setter.
        userDataModel.setChristian(isChristian)
        validateFormField()
    }

    fun setUserData(signUpModel: UserResponseModel) {
        // Does not revalidate, so btnSubmitEnable keeps its old value until another setter runs.
        userDataModel = (signUpModel)
    }

    // Names the picked picture by date plus its extension and requests a signed upload URL for it.
    fun setProfileImagePath(path: String) {
        // For a path ending in photo.jpg the index points at the last dot and ".jpg" is appended;
        // a path with no dot gets no extension.
        val index = path.lastIndexOf(".")
        profilePicFileName = DateUtil.getFormattedFileName() + if (index >= 0) path.substring(index, path.length) else ""
        userDataModel.profilePicture=path
        val signedUrlRequest=FileNameRequest(profilePicFileName)

        // The result is handled off the main thread, so LiveData is updated with postValue, while
        // the ObservableField is set directly.
        GlobalScope.launch(dispatcher.getIo()) {
            when(val result =model.getProfilePicSignedUrl(ApiRequest(signedUrlRequest))){
                is APIResult.Success ->{
                    profilePicUrl = (result.response.data).url
                    validateFormField()
                }
                is APIResult.Failure ->{
                    profilePicUrl = ""
                    mSnackBarMessage.postValue(StringUtil.getString(R.string.unable_to_upload_profile_picture))
                    // Submit stays off while there is no upload URL.
                    disableSubmitButton(true)
                }
            }
        }
    }

    fun setProfileClick() {
        // postValue lets this be called from any thread.
        mPickProfilePicture.postValue(true)
    }

    fun disableSubmitButton(isDisable: Boolean) {
        // The flag is inverted: passing true turns the button off.
        btnSubmitEnable.set(!isDisable)
    }

    fun setDownloadType(isWifiOnly: Boolean) {
            // Validation runs before the flag is stored, and the flag is not part of the check.
            validateFormField()
            isDownloadOverWifi = isWifiOnly
    }

    // Submit is enabled only when both the provider and the e-mail are valid.
    fun validateFormField(){
        // This branch needs every text field empty, a valid e-mail and an invalid provider; it
        // disables the button, just as the final else does.
        if (userDataModel.getName().isEmpty() && userDataModel.isEmailValid() && !userDataModel.isProviderValid()
                && userDataModel.getPhoneNumber().isEmpty() && userDataModel.getFirstLanguage().isEmpty() && userDataModel.getSecondLanguage().isEmpty()
                && userDataModel.getCountry().isEmpty() && userDataModel.getCity().isEmpty() && userDataModel.getState().isEmpty()
                && userDataModel.isChristian().isEmpty() && userDataModel.getGender().isEmpty()) {
                disableSubmitButton(true)
        }else if (userDataModel.isProviderValid() && userDataModel.isEmailValid()) {
            disableSubmitButton(false)
        }else{
            disableSubmitButton(true)
        }
    }

}
