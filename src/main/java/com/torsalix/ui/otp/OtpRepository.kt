/*
 * Adds nothing to ForgotPasswordRepository; it only passes the API client through.
 */
package com.torsalix.ui.otp

import com.torsalix.ui.forgotpassword.ForgotPasswordRepository
import com.gartaria.client.server.PilgrimAPIContract

class OtpRepository(val apiPilgrim: PilgrimAPIContract) :
    ForgotPasswordRepository(apiPilgrim)
