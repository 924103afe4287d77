/*
 * Builds API auth headers, taking the token and user id from LoginManager unless the caller passes
 * them.
 */
@file:JvmName("ApiRequestKt")

package com.gartaria.request

import com.gartaria.PilgrimApiApplication
import com.gartaria.persistence.LoginManager

fun getPilgrimHeaders(
    token: String? = LoginManager.getInstance(PilgrimApiApplication.context).getToken(),
    userId: String? = LoginManager.getInstance(PilgrimApiApplication.context).getUserId()
): AuthHeader {

    // A null or empty id gets a fixed placeholder, and the chosen id also fills username.
    val userIdVal = if(userId.isNullOrEmpty()) "abc" else userId

    return AuthHeader(token ?: "", userIdVal, userIdVal)
}
