/*
 * Gson request body that sends a username under the username key, empty by default.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class CheckUserRequest(
	@SerializedName("username")
	var userName: String = ""
	)
