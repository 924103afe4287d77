package com.gartaria.response.model

import com.google.gson.annotations.SerializedName

// Church/provider details (app church-details reply), stored in the provider_detail table.
data class ProviderResponseModel(
    @SerializedName("register_cid") var registerCid: String,
    @SerializedName("email_id") var emailId: String,
    @SerializedName("phone_no") var phoneNo: String,
    @SerializedName("country") var country: String,
    @SerializedName("website") var website: String,
    @SerializedName("contact_name") var contactName: String?,
    @SerializedName("address2") var address2: String?,
    @SerializedName("logo_url") var logoUrl: String,
    @SerializedName("address1") var address1: String?,
    @SerializedName("description") var description: String,
    @SerializedName("language") var language: String,
    @SerializedName("profile_picture") var profilePicture: String,
    @SerializedName("display_name") var displayName: String,
    @SerializedName("pin") var pin: String,
    @SerializedName("contact_no") var contactNo: String,
    @SerializedName("provider_id") var providerId: String,
    @SerializedName("organization_type") var organizationType: String,
    @SerializedName("logo") var logo: String,
    @SerializedName("currency") var currency: String,
    @SerializedName("state") var state: String,
    @SerializedName("short_desc") var shortDesc: String,
    @SerializedName("provider_name") var providerName: String,
    @SerializedName("provider_logo") var providerLogo: String
) {
    // Non-blank parts joined with ", ", e.g. "12 Main St, Springfield, CA, USA, 90001".
    val completeAddress: String
        get() = listOf<String?>(address1, address2, state, country, pin)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ") { it!!.trim() }
}
