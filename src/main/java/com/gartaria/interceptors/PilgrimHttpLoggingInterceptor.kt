/*
 * Puts its own Level enum in front of okhttp's HttpLoggingInterceptor: setting level forwards the
 * matching okhttp level, and intercept hands each call to the wrapped logger.
 */
package com.gartaria.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each call through the given function, as okhttp's HttpLoggingInterceptor does.
 */
class PilgrimHttpLoggingInterceptor(log: (String) -> Unit) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logging = HttpLoggingInterceptor { log(it) }

    var level: Level = Level.NONE
        set(value) {
            field = value
            // valueOf matches by name, so renaming a constant makes this setter throw
            // IllegalArgumentException.
            logging.setLevel(HttpLoggingInterceptor.Level.valueOf(value.name))
        }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
