/*
 * Passes request and response body conversion to one GsonConverterFactory, so Retrofit reads and
 * writes every body with Gson's default settings and the models' @SerializedName keys.
 */
package com.gartaria.client

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * The JSON converter for every request and reply body.
 */
class UniversalConverter : Converter.Factory() {
    /**
     * Made once per UniversalConverter and shared by both overrides.
     */
    private val gson = GsonConverterFactory.create()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = gson.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
