/*
 * Lets the user enter an OTP code and then moves on to the change-password screen. The OTP
 * response and resend request are read from the intent and handed to OtpViewModel. Input from the
 * OTP view is passed to the view model. The view model's events drive the screen: submitClick
 * navigates, invalidOtp and otpResendResponse show snackbars, and backClick finishes.
 */
package com.torsalix.ui.otp

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.otptextview.OTPListener
import com.torsalix.customviews.otptextview.OtpTextView
import com.torsalix.databinding.ActivityOptBinding
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.showSnackBar
import com.torsalix.extension.navigation.navigateToChangePassword
import com.torsalix.model.IntentExtras
import com.gartaria.persistence.LoginManager
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.response.model.GetOtpResponse

class OtpActivity : BaseActivity<ActivityOptBinding, OtpViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_opt
    }

    override fun getBindingVariable(): Int {
        return 8
    }

    /**
     * Both are required extras; getIntentData throws IllegalArgumentException if either is
     * missing.
     */
    private lateinit var responseModel: GetOtpResponse
    private lateinit var apiRequest: VerifyEmailRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent data is read before super.onCreate, and the view model is only used after that
        // call.
        getIntentData()
        super.onCreate(savedInstanceState)
        initializeObservers()
        initializeOtpView()
        mViewModel.setOtp(responseModel.otp)
        mViewModel.setResendApiRequest(apiRequest)
    }


    /**
     * The factory gives OtpViewModel an OtpRepository and a notification repository that share the
     * application's API client. The cast is needed because create is generic in T.
     */
    override fun getViewModel(): OtpViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OtpViewModel(OtpRepository(PilgrimApplication.getInstance().pilgrimAPI),
                LoginManager.getInstance(this@OtpActivity),
                BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().pilgrimAPI)) as T
        }
    }).get(OtpViewModel::class.java)


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun getIntentData() {
        responseModel = intent?.getParcelableExtra(IntentExtras.DATA.name)
                ?: throw IllegalArgumentException("OtpActivity requires ResetPasswordResponse")


        apiRequest = intent?.getParcelableExtra(IntentExtras.RESEND_PASSWORD_REQUEST.name)
                ?: throw IllegalArgumentException("OtpActivity requires ResetPasswordRequest")


    }

    private fun initializeObservers() {
        mViewModel.submitClick.observe(this, Observer {
            hideKeyboard(this)
            // The same OTP response is forwarded to change password; the keyboard is hidden first
            // so it does not stay open on the next screen.
            navigateToChangePassword(responseModel)
        })

        mViewModel.invalidOtp.observe(this, Observer {
            showSnackBar(mDataBinding.root, it)
        })

        mViewModel.otpResendResponse.observe(this, Observer {
            showSnackBar(mDataBinding.root, it)
        })

        mViewModel.backClick.observe(this, Observer {
            finish()
        })
    }

    private fun initializeOtpView() {

        findViewById<OtpTextView>(R.id.otpView)?.apply {
            setOtpListener(object : OTPListener {
                // Any edit clears the stored code and disables submit, so a partial code cannot be
                // submitted. onOTPComplete enables it again with the full code.
                override fun onInteractionListener() {
                    mViewModel.btnSubmitEnable.set(false)
                    mViewModel.enteredOtpValue.postValue("")
                }

                override fun onOTPComplete(otp: String) {
                    mViewModel.btnSubmitEnable.set(true)
                    mViewModel.enteredOtpValue.postValue(otp)
                }
            })
        }
    }
}
