package com.gartaria.result

import com.gartaria.response.ApiResponse
import com.gartaria.response.HTTP_SUCCESS_CODE

/**
 * Outcome of a backend call: the decoded envelope, or the error that stopped it.
 */
sealed class APIResult<T> {
    class Success<T>(val response: ApiResponse<T>) : APIResult<T>() {
        // For calls with no envelope to return, such as an upload.
        constructor(data: T) : this(ApiResponse(data, null, null, "", code = HTTP_SUCCESS_CODE))
    }

    class Failure<T>(val details: APIError) : APIResult<T>()
}
