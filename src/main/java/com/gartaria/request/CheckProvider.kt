/*
 * Gson request body that sends a provider name as provider_name, empty by default.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class CheckProvider(
	@SerializedName("provider_name")
	var providerName: String = ""
)
