package com.gartaria.interceptors

import com.gartaria.request.getPilgrimHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the standard headers (session token, user id) to each request that does not set them
 * itself.
 */
class PilgrimHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        getPilgrimHeaders().toHeaderMap().forEach { (name, value) ->
            if (chain.request().header(name) == null) request.header(name, value)
        }
        return chain.proceed(request.build())
    }
}
