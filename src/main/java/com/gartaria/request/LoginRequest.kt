/*
 * Wraps a LoginRequestModel under the JSON key data.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
	@SerializedName("data")
	var loginRequestModel: LoginRequestModel
)
