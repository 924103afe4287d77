// Stand-in for the coroutine helpers of ru.gildor.coroutines.retrofit (kotlin-coroutines-retrofit),
// which no registry here serves for the coroutines in use: Call.awaitResult() suspends on an
// enqueued Retrofit call and gives its outcome as a Result.
package ru.gildor.coroutines.retrofit

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume

sealed class Result<out T> {
    /** A 2xx reply with a body. */
    class Ok<out T>(val value: T, val response: okhttp3.Response) : Result<T>()

    /** A reply with an error status. */
    class Error(val exception: HttpException, val response: okhttp3.Response) : Result<Nothing>()

    /** No reply (network failure), or a 2xx reply without a body. */
    class Exception(val exception: Throwable) : Result<Nothing>()
}

fun <T> Result<T>.getOrNull(): T? = (this as? Result.Ok)?.value

suspend fun <T> Call<T>.awaitResult(): Result<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            continuation.resume(
                when {
                    !response.isSuccessful -> Result.Error(HttpException(response), response.raw())
                    body == null -> Result.Exception(NullPointerException("Response body is null"))
                    else -> Result.Ok(body, response.raw())
                }
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resume(Result.Exception(t))
        }
    })
}
