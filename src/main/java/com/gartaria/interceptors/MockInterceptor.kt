package com.gartaria.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The place for mocked replies (see MockResponse). Nothing turns mocking on, so each request goes
 * on unchanged.
 */
class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
