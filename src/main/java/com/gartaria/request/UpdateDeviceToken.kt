/*
 * Gson body carrying one string under "device_token".
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class UpdateDeviceToken(
    @SerializedName("device_token")
    var deviceToken: String
) {
    /**
     * No-argument constructor with an empty token.
     */
    constructor() : this("")
}
