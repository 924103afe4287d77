/*
 * Checks a one-time code typed by the user against an expected code held in memory, and can ask
 * the repository for a fresh one. The screen seeds the expected code through setOtp and the resend
 * request through setResendApiRequest. onSubmitClick compares locally and signals either
 * submitClick or invalidOtp, while onResendOtpClick replaces otpValue and reports through
 * otpResendResponse. loadedVisibility is raised at the start of each action and lowered on every
 * outcome.
 */
package com.torsalix.ui.otp

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torsalix.R
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.result.APIResult
import kotlinx.coroutines.launch

class OtpViewModel(
    val model: OtpRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    /**
     * Written on the io dispatcher by onResendOtpClick and read by onSubmitClick, so the most
     * recently resent code is the one checked.
     */
    @Volatile
    var otpValue = 0
    private val mOtpResendResponse = MutableLiveData<String>()
    /**
     * Must be set through setResendApiRequest before onResendOtpClick runs, or reading this
     * lateinit property throws.
     */
    private lateinit var apiRequest: ApiRequest<VerifyEmailRequest>

    val otpResendResponse: LiveData<String>
        get() = mOtpResendResponse

    var loadedVisibility = ObservableField<Boolean>(false)
    var btnSubmitEnable = ObservableField<Boolean>(false)
    var mBackClick = MutableLiveData<Boolean>()
    var submitClick = MutableLiveData<Boolean>()
    var enteredOtpValue = MutableLiveData<String>()
    var invalidOtp = MutableLiveData<String>()
    val backClick: LiveData<Boolean>
        get() = mBackClick

    fun onSubmitClick() {
        loadedVisibility.set(true)

        // An empty field gives null, which never equals an Int, so it takes the invalid branch;
        // expected 4821 with entered "4821" matches.
        if (otpValue == enteredOtpValue.value?.toInt()) {
            loadedVisibility.set(false)
            submitClick.postValue(true)
        } else {
            loadedVisibility.set(false)
            invalidOtp.postValue(StringUtil.getString(R.string.invalid_otp))
        }
    }

    fun onResendOtpClick() {
        // The body runs off the main thread, which is why results go out through postValue.
        viewModelScope.launch(dispatcher.io) {
            loadedVisibility.set(true)
            when (val response = model.getOtp(apiRequest)) {
                is APIResult.Success -> {
                    loadedVisibility.set(false)
                    val resendResponse = response.response.data
                    otpValue = resendResponse.otp
                    mOtpResendResponse.postValue(StringUtil.getString(R.string.otp_resend_success))
                }
                is APIResult.Failure -> {
                    loadedVisibility.set(false)
                    mOtpResendResponse.postValue(response.details.message)
                }
            }
        }
    }

    fun onBackClick() {
        mBackClick.postValue(true)
    }

    fun setResendApiRequest(apiRequest: VerifyEmailRequest) {
        this.apiRequest = ApiRequest(apiRequest)
    }

    fun setOtp(otp: Int) {
        this.otpValue = otp
    }
}
