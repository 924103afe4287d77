package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

// Reply of app/user/checkprovider: the provider found for a typed name.
data class ProviderType(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("logo_url")
    val logoUrl: String?
)
