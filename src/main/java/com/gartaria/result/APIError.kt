package com.gartaria.result

import com.gartaria.R
import com.gartaria.util.StringUtil

/**
 * What went wrong with a call: the server's error fields, their type, the HTTP status (-1 when no
 * response came) and the message to show.
 */
class APIError(
    val errors: Map<String, String>?,
    val type: APIErrorType,
    val statusCode: Int,
    val throwable: Throwable?,
    val message: String
) {
    companion object {
        fun getDefault() = failure("Request failed")

        fun getWrongJsonResponse() = failure("Response body is not a successful envelope")

        fun getNotImplemented() = failure("Result not implemented")

        private fun failure(reason: String) = APIError(
            emptyMap(), APIErrorType.General, -1, IllegalStateException(reason),
            StringUtil.getString(R.string.default_api_error)
        )
    }
}
