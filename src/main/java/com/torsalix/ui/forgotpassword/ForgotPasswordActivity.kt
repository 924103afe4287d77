/*
 * Hosts the forgot-password screen. It builds a ResetPasswordViewModel through a custom factory
 * and then reacts to LiveData observers registered in onCreate. The showError stream decides
 * whether the email-access text and the email field are visible, and what they contain. The back
 * stream closes the screen, and the submit stream passes a pair to the OTP navigation. Snackbar
 * messages appear over the root view.
 */
package com.torsalix.ui.forgotpassword

import android.os.Bundle
import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivityResetPasswordBinding
import com.torsalix.extension.navigation.navigateToOtp
import com.torsalix.extension.setMarkdownText
import com.torsalix.extension.showSnackBar
import com.torsalix.utils.AppUtils
import com.gartaria.persistence.LoginManager

class ForgotPasswordActivity :
    BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeObservers()
        // Assigning filters replaces any filters set in the layout, so input must pass
        // AppUtils.userNameFilter and is capped at 32 characters.
        mDataBinding.edtUsername.filters = arrayOf(
            AppUtils.userNameFilter,
            InputFilter.LengthFilter(32)
        )
    }

    override fun getViewModel(): ResetPasswordViewModel = ViewModelProvider(
        this,
        object : ViewModelProvider.Factory {
            // The factory ignores aClass and always builds a ResetPasswordViewModel, so the
            // unchecked cast holds only because get() below asks for that class.
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ResetPasswordViewModel(
                    ForgotPasswordRepository(PilgrimApplication.instance.pilgrimAPI),
                    LoginManager.getInstance(this@ForgotPasswordActivity),
                    BaseLocalNotificationRepository(api = PilgrimApplication.instance.pilgrimAPI)
                ) as T
            }
        }
    ).get(ResetPasswordViewModel::class.java)

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_reset_password

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun initializeObservers() {
        mViewModel.showError.observe(this, Observer {
            // Each occurrence of it.email inside the masked address from AppUtils becomes a single
            // asterisk before showError renders it.
            showError(AppUtils.getMaskedEmail().replace(it.email, "*"), it)
        })

        mViewModel.backClick.observe(this, Observer {
            finish()
        })

        mViewModel.submitClick.observe(this, Observer {
            // A null pair is skipped; otherwise the first element and the second element's data
            // are passed to navigateToOtp.
            it?.let { navigateToOtp(it.first, it.second.data) }
        })

        mViewModel.showSnackBar.observe(this, Observer {
            it?.let { mDataBinding.root.showSnackBar(it) }
        })
    }

    /**
     * Branch order sets priority: if both error flags are true, only the email error shows, and
     * showEmail matters only when neither error flag is set.
     */
    private fun showError(maskedEmail: String, it: EmailData) {
        when {
            it.showEmailError -> {
                showEmailError()
            }

            it.showUserNameError -> {
                mDataBinding.tvEmailAccess.isVisible = true
                mDataBinding.tvEmailAccess.text = getString(R.string.username_not_exist)
                mDataBinding.tiEmail.isVisible = false
            }

            it.showEmail -> {

                mDataBinding.tiEmail.isVisible = true
                mDataBinding.tvEmailAccess.isVisible = true
                mDataBinding.tvEmailAccess.text =
                    getString(R.string.make_sure_you_have_access_email)
                mDataBinding.edtEmail.setText(maskedEmail)
            }

            else -> {
                // With no flag set, the field is hidden but still receives the masked text, so it
                // is already current if a later state shows it.
                mDataBinding.tvEmailAccess.isVisible = false
                mDataBinding.tiEmail.isVisible = false
                mDataBinding.edtEmail.setText(maskedEmail)
            }
        }


    }

    /**
     * Fills the email_not_exist resource's format placeholder with the support address, renders
     * the result as markdown and hides the email field.
     */
    private fun showEmailError() {
        val emailNotExist = getString(R.string.email_not_exist)

        val supportEmail = "support@helpdesk.example"
        val message = java.lang.String.format(emailNotExist, supportEmail)

        mDataBinding.tvEmailAccess.isVisible = true
        mDataBinding.tvEmailAccess.setMarkdownText(message)
        mDataBinding.tiEmail.isVisible = false
    }
}
