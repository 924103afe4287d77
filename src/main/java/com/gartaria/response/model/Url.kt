/*
 * Gson model pairing a nullable url string with a nullable Fields object.
 */
package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

data class Url(

	@SerializedName("fields")
	val fields: Fields? = null,

	@SerializedName("url")
	val url: String? = null
)
