/*
 * Forwards forgot-password requests unchanged to the PilgrimAPIContract, which it also passes to
 * BaseRepository, and returns the API's APIResult as is.
 */
package com.torsalix.ui.forgotpassword

import com.torsalix.core.plateform.repository.BaseRepository
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckUserRequest
import com.gartaria.request.VerifyEmailRequest
import com.gartaria.response.model.CheckUserEmailResponse
import com.gartaria.response.model.GetOtpResponse
import com.gartaria.result.APIResult

open class ForgotPasswordRepository(
    val apiPilgrims: PilgrimAPIContract
) : BaseRepository(apiPilgrims) {

    /**
     * Suspends on the username lookup; this layer adds no wrapping, retry or error mapping.
     */
    suspend fun checkUserName(requestModel: ApiRequest<CheckUserRequest>): APIResult<CheckUserEmailResponse> {
        return apiPilgrims.getUserEmailByUserName(requestModel)
    }

    /**
     * Requests a one-time code, again as a direct pass-through of the request model.
     */
    suspend fun getOtp(requestModel: ApiRequest<VerifyEmailRequest>): APIResult<GetOtpResponse> {
        return apiPilgrims.getOtp(requestModel)
    }

}
