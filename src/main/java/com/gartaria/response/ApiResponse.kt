/*
 * Wraps a JSON API reply holding the payload, message, code and user status, and reports success
 * when data is present or the code equals Success.
 */
package com.gartaria.response

import com.google.gson.annotations.SerializedName
import com.gartaria.enums.UserStatus

const val HTTP_SUCCESS_CODE = "Success"

open class ApiResponse<T>(
    @SerializedName("data")
    var data: T,
    @SerializedName("isPaginated")
    private val isPaginated: Boolean?,
    @SerializedName("isLast")
    private val isLast: Boolean?,
    @SerializedName("message")
    var message: String,
    @SerializedName("user_status")
    var userStatus: String? = UserStatus.NONE.name,
    @SerializedName("code")
    var code: String
) : PilgrimResponse<T>() {
    override val isSuccessful: Boolean
        get() = data != null || code == HTTP_SUCCESS_CODE

    /**
     * True only when isPaginated is true and isLast is explicitly false, so a null isLast gives
     * false.
     */
    fun hasNextPage(): Boolean {
        return when (isPaginated) {
            null, false -> false
            true -> {
                isLast == false
            }
        }
    }
}
