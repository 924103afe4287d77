/*
 * Login credentials for Gson; the two @Transient validity flags are left out of the JSON.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
		@SerializedName("username")
		var userName:String="",
		@SerializedName("password")
		var password:String="",
		@Transient
		var isUserNameValid:Boolean=false
) {
	@Transient
	var isPasswordValid:Boolean=false
}
