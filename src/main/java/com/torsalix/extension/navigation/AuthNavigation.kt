/*
 * Extension functions on Activity that open the sign-in screens: sign-up, forgot password, change
 * password, OTP entry, login and terms. Each one builds an explicit Intent for its target, puts
 * any payload under the name of an IntentExtras constant, and starts it. Only sign-up is launched
 * for a result.
 */
package com.torsalix.extension.navigation

import android.app.Activity
import android.content.Intent
import com.torsalix.model.IntentExtras
import com.torsalix.ui.changepassword.ChangePasswordActivity
import com.torsalix.ui.forgotpassword.ForgotPasswordActivity
import com.torsalix.ui.login.LoginActivity
import com.torsalix.ui.otp.OtpActivity
import com.torsalix.ui.signup.SignupActivity
import com.torsalix.ui.terms.TermsAndConditionsActivity
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.response.model.GetOtpResponse

/**
 * Started for a result with LoginActivity.REQUEST_CODE, so the caller's onActivityResult has to
 * match that same code to receive the sign-up outcome.
 */
fun Activity.navigateToRegistration() {
    startActivityForResult(Intent(this, SignupActivity::class.java), LoginActivity.REQUEST_CODE)

}

fun Activity.navigateToForgotPassword() {
    startActivity(Intent(this, ForgotPasswordActivity::class.java))
}

/**
 * The OTP response travels under the DATA key, so the change-password screen must read it by that
 * same name.
 */
fun Activity.navigateToChangePassword(responseModel: GetOtpResponse) {
    startActivity(
        Intent(this, ChangePasswordActivity::class.java)
            .putExtra(IntentExtras.DATA.name, responseModel)
    )
}

/**
 * The response is sent under DATA and the email request under RESEND_PASSWORD_REQUEST, so the OTP
 * screen receives both.
 */
fun Activity.navigateToOtp(
    resetPasswordResponse: GetOtpResponse,
    apiRequest: VerifyEmailRequest
) {
    startActivity(
        Intent(this, OtpActivity::class.java)
            .putExtra(IntentExtras.DATA.name, resetPasswordResponse)
            .putExtra(IntentExtras.RESEND_PASSWORD_REQUEST.name, apiRequest)
    )
}

fun Activity.navigateToLogin() {
    startActivity(
        Intent(this, LoginActivity::class.java)
    )
}

/**
 * The url is passed under EXTRA_URL for the terms screen to read.
 */
fun Activity.navigateToTermsAndConditions(url: String) {
    startActivity(
        Intent(this, TermsAndConditionsActivity::class.java)
            .putExtra(IntentExtras.EXTRA_URL.name, url)
    )
}
