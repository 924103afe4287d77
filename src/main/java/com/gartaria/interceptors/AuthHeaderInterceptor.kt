/*
 * Rebuilds each outgoing request with an x-auth header taken from LoginManager's stored token,
 * sending an empty value when no token is stored; header() replaces any x-auth the request already
 * had.
 */
package com.gartaria.interceptors

import android.content.Context
import com.gartaria.persistence.LoginManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored session token as the x-auth header.
 */
class AuthHeaderInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("x-auth", LoginManager.getInstance(context).getToken() ?: "")
            .build()
    )
}
