/*
 * Kinds of API failure held in APIError.type; each is a single object except Network, which keeps
 * the throwable it is built with.
 */
package com.gartaria.result

sealed class APIErrorType {
    object SessionExpired : APIErrorType()
    object General : APIErrorType()
    object UserDeactivated : APIErrorType()
    object UserDeleted : APIErrorType()
    object Orphan : APIErrorType()
    object NoVideoAvailable : APIErrorType()
    object PilgrimMock : APIErrorType()
    object Purchase : APIErrorType()
    object SignUpError : APIErrorType()
    class Network(val exception: Throwable) : APIErrorType()
}
