/*
 * Sealed base class whose subclasses, such as ApiResponse, each report success through
 * isSuccessful.
 */
package com.gartaria.response

sealed class PilgrimResponse<T> {
    abstract val isSuccessful: Boolean
}
