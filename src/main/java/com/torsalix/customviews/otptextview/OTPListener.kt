package com.torsalix.customviews.otptextview

/** What an OtpTextView reports: every edit, and the code once all its digits are in. */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
