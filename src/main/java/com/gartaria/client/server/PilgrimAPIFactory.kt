/*
 * Builds the PilgrimAPI the app talks through. standardClient picks the interceptors, logging
 * callback, base URL and timeout, then hands them to createClient, which wires an OkHttp client
 * into Retrofit and wraps the result. Each call to standardClient builds a new client, since this
 * object holds no state.
 */
package com.gartaria.client.server

import android.content.Context
import com.gartaria.client.NullOnEmptyConverterFactory
import com.gartaria.client.UniversalConverter
import com.gartaria.interceptors.AuthHeaderInterceptor
import com.gartaria.interceptors.MockInterceptor
import com.gartaria.interceptors.PilgrimHeaderInterceptor
import com.gartaria.interceptors.PilgrimHttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object PilgrimAPIFactory {

    fun standardClient(
        context: Context,
        log: (String) -> Unit
    ): PilgrimAPI {

        AuthHeaderInterceptor(context)

        val pilgrimHeaderInterceptor = PilgrimHeaderInterceptor()
        val mockInterceptor = MockInterceptor()
        val logging = PilgrimHttpLoggingInterceptor(log)
            .apply { level = PilgrimHttpLoggingInterceptor.Level.BASIC }


        // Interceptors run in the order they are added
        val interceptorList = mutableListOf<Interceptor>()
        // The header interceptor goes first, so the logging interceptor sees requests after the
        // Pilgrim headers are applied, and the mock interceptor comes after both.
        interceptorList.add(pilgrimHeaderInterceptor)
        interceptorList.add(logging)
        interceptorList.add(mockInterceptor)



        return createClient(
            interceptors = interceptorList,
            // The system property pilgrim.api.url points the client elsewhere, as at a local server.
            baseUrl = System.getProperty("pilgrim.api.url", "https://api.service.example/prod/"),
            timeoutSeconds = 60,
        )
    }

    private fun createClient(
        interceptors: List<Interceptor>,
        baseUrl: String,
        timeoutSeconds: Long,
    ): PilgrimAPI {

        // addInterceptor registers application interceptors in list order. The one timeout value
        // is applied separately to connect, write and read, so 60 gives each phase up to 60
        // seconds.
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
        }
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()

        // Retrofit consults converter factories in the order they were added and uses the first
        // one that returns a converter, so NullOnEmptyConverterFactory sees each type before
        // UniversalConverter does. Retrofit also rejects a base URL whose path does not end in a
        // slash.
        val api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(UniversalConverter())
            .client(client)
            .build()

        return PilgrimAPI(api)
    }

}
