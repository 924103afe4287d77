/*
 * Thin pass-through that fetches the user profile from the injected API and returns its APIResult
 * unchanged.
 */
package com.torsalix.ui.profile

import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult

class ProfileRepository(
    private val api: PilgrimAPIContract
) {
    suspend fun getProfile(): APIResult<UserResponseModel> {
        return api.getProfile()
    }
}
