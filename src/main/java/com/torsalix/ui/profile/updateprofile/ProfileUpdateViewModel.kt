/*
 * Backs the profile edit screen. Field edits and focus changes update the shared user model from
 * the base class and set field errors. A provider name the user types is looked up remotely in a
 * job that can be cancelled. On submit, a change to an existing provider is first sent to the
 * screen for confirmation. Otherwise any new profile picture is uploaded, then the profile is
 * sent, and the response is saved through the login manager. cid, previousCid, isUpdateProvider
 * and providerResponse carry the provider choice from the lookup through to the save.
 */
package com.torsalix.ui.profile.updateprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.toBytes
import com.torsalix.ui.signup.SignupField
import com.torsalix.ui.signup.SignupModelValidate
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.FormValidator
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckProvider
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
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

class ProfileUpdateViewModel(override val model: UpdateProfileRepository, override val loginManager: LoginManager,
                             override val baseLocalNotificationRepository: BaseLocalNotificationRepository,
                             override val dispatcher: DispatcherProvider = DispatcherProviderImpl()) :
        BaseProfileUpdateViewModel(model, loginManager, baseLocalNotificationRepository, dispatcher) {
    private val mFinishProfile = MutableLiveData<Boolean>()
    private val mEmailVerificationDialog = MutableLiveData<Boolean>()
    private val mHideKeyboard = MutableLiveData<Boolean>()
    /**
     * Holds the user's earlier cid and the newly found provider. It is posted only when submit
     * would replace a provider the user already had.
     */
    private val mShowUpdateProviderDialog = MutableLiveData<Pair<String?, ProviderType?>>()
    val showUpdateProviderDialog: LiveData<Pair<String?, ProviderType?>> = mShowUpdateProviderDialog
    val showSnackBar: LiveData<String> = mSnackBarMessage


    /**
     * The provider lookup now in flight. It is cancelled before each new lookup and on reset, so
     * only the latest typed value can change provider state.
     */
    private var currentCheckProviderJob: Job? = null


    /**
     * Set when provider text is typed or a lookup succeeds. Cleared on lookup failure, on reset,
     * or at submit when the chosen cid equals the old one.
     */
    private var isUpdateProvider = false
    private var providerResponse: ProviderType? = null

    /**
     * Starts as the stored provider id. It is replaced by a successful lookup's cid, or by "" on
     * failure or reset.
     */
    private var cid: String? = loginManager.providerId

    /**
     * Taken once at construction and never reassigned here, so it keeps the provider the user had
     * when the screen opened.
     */
    private var previousCid: String? = loginManager.providerId

    val hideKeyboard: LiveData<Boolean>
        get() = mHideKeyboard
    val finishProfile: LiveData<Boolean>
        get() = mFinishProfile
    val emailVerificationDialog: LiveData<Boolean>
        get() = mEmailVerificationDialog


    /**
     * Only email and provider fields produce errors on focus change; other fields are ignored.
     */
    fun onFocusChanged(signupField: SignupField, hasFocus: Boolean) {
        when (signupField) {
            SignupField.EMAIL -> emailError(hasFocus)
            SignupField.PROVIDER_TYPE -> providerError(hasFocus)
            else -> {
            }
        }
    }

    fun afterTextChange(signupField: SignupField, value: String) {
        when (signupField) {
            SignupField.EMAIL -> setEmail(value, userDataModel)
            SignupField.NAME -> this.userDataModel.name = value
            SignupField.PHONE_NUMBER -> this.userDataModel.phoneNumber = value
            SignupField.PROVIDER_TYPE -> {
                // Submit stays disabled from the moment non-empty text is typed until a lookup
                // result arrives. Empty text, or disabled checking, clears the provider state
                // instead.
                if (value.isNotEmpty() && isCheckProviderEnable) {
                    this.userDataModel.churchName = value
                    isUpdateProvider = true
                    disableSubmitButton(true)
                    checkProvider(value.trim())
                } else {
                    resetProvider()
                }
            }
            else -> {

            }
        }
        // Validation always runs. An invalid email then disables submit again, whatever the other
        // fields say.
        validateFormField()
        if (userDataModel.isEmailValid)
            validateFormField()
        else
            disableSubmitButton(true)


    }

    /**
     * Clearing the field is acceptable only for a user with no stored provider. For example,
     * providerId "" makes isProviderValid true, while a stored id makes it false.
     */
    private fun resetProvider() {
        currentCheckProviderJob?.cancel()
        providerResponse = null
        isUpdateProvider = false
        cid = ""
        userDataModel.isProviderValid =
            loginManager.providerId.isNullOrEmpty()
        userDataModel.churchName = null
        disableSubmitButton(false)
        validateFormField()
    }




    /**
     * The keyboard is hidden first. The check then runs on the io dispatcher.
     */
    fun onSubmitClick() {
        mHideKeyboard.postValue(true)
        GlobalScope.launch(dispatcher.io) {
            checkProviderAndUpdateProfile()
        }
    }

    private fun checkProviderAndUpdateProfile() {
        // If the lookup resolved to the same cid the user already had, this is not a provider
        // change: no dialog is shown, and later the sync date is not updated. A user with no
        // earlier provider also skips the dialog.
        if (previousCid == cid)
            isUpdateProvider = false
        if (isUpdateProvider && !previousCid.isNullOrEmpty())
            mShowUpdateProviderDialog.postValue(Pair(previousCid, providerResponse))
        else
            update()

    }

    /**
     * With both a picture file name and an upload URL set, the picture is uploaded first and the
     * profile is updated only after the upload succeeds. A failed upload hides the loader and
     * shows a message.
     */
    fun update() {
        loaderVisibility.set(true)
        if (profilePicFileName.isNotEmpty() && profilePicUrl.isNotEmpty()) {
            val file = File(userDataModel.profilePicture)
            GlobalScope.launch(dispatcher.io) {
                // The whole picture file is read into memory as the request body.
                val request_body = MediaType.parse("application/octet").let {
                    RequestBody.create(
                        it, file.toBytes())
                }

                when (val result = model.uploadImage(profilePicUrl, request_body)) {
                    is APIResult.Success -> {
                        // Keeps the URL up to and including the first match of the file name,
                        // dropping anything after it. For example, ".../pic.jpg?x=1" with name
                        // "pic.jpg" becomes ".../pic.jpg".
                        userDataModel.profilePicture =
                            profilePicUrl.split(profilePicFileName)[0] + profilePicFileName
                        updateProfile()
                    }
                    is APIResult.Failure -> {
                        loaderVisibility.set(false)
                        mSnackBarMessage.postValue(
                            StringUtil.getString(R.string.unable_to_upload_profile_picture))
                    }
                }
            }

        } else
            updateProfile()
    }


    fun checkProvider(provider: String) {
        if (isCheckProviderEnable)
            checkProviderValidation(provider)
    }

    fun checkProviderValidation(provider: String) {
        // The earlier lookup is cancelled before the empty check, so emptying the text still stops
        // a pending lookup.
        currentCheckProviderJob?.cancel()

        if (provider.isEmpty()) {
            return
        }

        currentCheckProviderJob = GlobalScope.launch(dispatcher.io) {
            val checkProvider = CheckProvider(provider.trim())
            val result = model.checkProvider(ApiRequest(checkProvider))
            // Throws if this job was cancelled while the request ran, so a replaced lookup never
            // reaches validateProvider.
            yield()
            withContext(dispatcher.main) {
                validateProvider(result)
            }
        }
    }

    fun validateProvider(result: APIResult<ProviderType>) {

        when (result) {
            is APIResult.Success -> {
                // Success is assumed to carry data; a null payload throws here.
                updateProviderData(result.response.data!!)
            }
            is APIResult.Failure -> {
                updateProviderFailure(result.details.message)
            }
        }
    }

    fun updateProviderFailure(msg: String) {
        providerResponse = null
        isUpdateProvider = false
        cid = ""
        // The error is shown only while the field still has text. If the user has already cleared
        // it, the failure only resets state.
        if (!userDataModel.churchName.isNullOrEmpty()) {
            userDataModel.isProviderValid = false
            validateFormField()
            SignupModelValidate.sendError(SignupField.PROVIDER_TYPE, msg, errorAction)
        }

    }

    /**
     * A found provider becomes the cid to submit, marks the field valid and clears its error.
     */
    fun updateProviderData(result: ProviderType) {
        providerResponse = result
        isUpdateProvider = true
        cid = result.cid
        userDataModel.isProviderValid = true
        validateFormField()
        SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, null, errorAction)
    }


    fun updateProfile() {

        // Falls back to the stored provider when no new one was found, since failure and reset
        // leave cid as "". The same value goes into both cid and registerCid.
        if (cid.isNullOrEmpty())
            cid = loginManager.providerId
        userDataModel.cid = cid
        userDataModel.registerCid = cid
        userDataModel.profilePic = userDataModel.profilePicture
        GlobalScope.launch(dispatcher.io) {
            val request = ApiRequest(userDataModel)
            val result = model.updateProfile(request)
            withContext(dispatcher.main) {
                when (result) {
                    is APIResult.Success -> {
                        val gospelDetails = result.response.data!!.gospelDetail

                        // Download state is reset with the knowledge of whether the provider
                        // changed.
                        model.resetDownloading(isUpdateProvider,loginManager,isDownloadOverWifi)
                        updateGospelDetail(gospelDetails)
                        saveUserProfile(result)
                    }
                    is APIResult.Failure -> {
                        loaderVisibility.set(false)
                        mSnackBarMessage.postValue(result.details.message)
                    }
                }
            }
        }

    }

    /**
     * On a provider change with a non-empty list, expired videos of the stored gospels are
     * deleted, the gospel table is cleared, and only the first returned entry is saved. A null or
     * empty list clears expired gospel videos whether or not the provider changed.
     */
    private fun updateGospelDetail(gospelDetails: List<GospelDetail>?) {
        if (isUpdateProvider) {

            if (!gospelDetails.isNullOrEmpty()) {

                GlobalScope.launch(Dispatchers.IO) {
                    DownloadsUtil.deleteGospelExpiredVideos(
                        PilgrimsRoomDb.getInstance().gospelDao().getGospelDetails())
                    PilgrimsRoomDb.getInstance().gospelDao().clearDatabase()
                    val gospelDetail = gospelDetails.first()
                    model.updateInDB(gospelDetail) {
                    }
                }

            }

        }
        if (gospelDetails.isNullOrEmpty())
            model.clearExpiresGospelVideo()

    }

    /**
     * The logo is replaced only after a successful lookup in this session, and only when the
     * provider sent a logo URL; otherwise the old one is kept. The cid is stored as "" when it is
     * null.
     */
    fun saveUserProfile(result: APIResult.Success<Token>) {
        val tokenData = loginManager.tokenData
        if (providerResponse != null) {
            tokenData?.logoUrl = providerResponse?.logoUrl ?: tokenData?.logoUrl
            loginManager.setTokenObject(tokenData)
        }
        loginManager.setDownloadPreference(isDownloadOverWifi)
        loginManager.setUserObject(userDataModel)
        loginManager.setUserProviderId(cid ?: "")
        // The last sync date is touched only when the provider actually changed.
        if (isUpdateProvider) {
            model.updateLastSyncdate(loginManager)
        }
        loaderVisibility.set(false)
        mSnackBarMessage.postValue(result.response.message)
        // The screen is told to finish only after the loader is hidden and the server message is
        // queued.
        mFinishProfile.postValue(true)
    }

    /**
     * An empty email counts as valid. Only a valid email clears the error here; showing an
     * invalid-email error is left to the focus handler.
     */
    fun setEmail(email: String, signUpModel: UserResponseModel) {
        signUpModel.email = email
        signUpModel.isEmailValid =
            if (signUpModel.email.isEmpty())
                true
            else FormValidator.isEmailValid(email)
        if (signUpModel.isEmailValid)
            SignupModelValidate.sendErrorAction(SignupField.EMAIL, null, errorAction)
    }


    /**
     * Whatever message the validator passes is at once replaced: it is cleared when the email is
     * valid, or set to the invalid-email error when it is not.
     */
    fun emailError(hasFocus: Boolean) {
        FormValidator.getEmailAddressErrorMessageProfile(hasFocus, this.userDataModel,
            showError = { resourceMsgId ->
                SignupModelValidate.sendErrorAction(SignupField.EMAIL, resourceMsgId, errorAction)
                if (userDataModel.isEmailValid)
                    SignupModelValidate.sendErrorAction(SignupField.EMAIL, null, errorAction)
                else
                    SignupModelValidate.sendErrorAction(SignupField.EMAIL, R.string.error_invalid_email_address, errorAction)
            })
    }

    /**
     * The validator's message is cleared again when the provider is valid; otherwise it stays
     * shown.
     */
    fun providerError(hasFocus: Boolean) {
        FormValidator.getProviderErrorMessageProfile(hasFocus, this.userDataModel, showError = { resourceMsgId ->
            SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, resourceMsgId, errorAction)
            if (userDataModel.isProviderValid)
                SignupModelValidate.sendErrorAction(SignupField.PROVIDER_TYPE, null, errorAction)
        })
    }

}
