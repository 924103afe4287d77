/*
 * Adds a Gson extension that parses JSON into the reified type T through a TypeToken.
 */
@file:JvmName("LoginManagerKt")

package com.gartaria.persistence

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.parseJson(json: String): T {
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}
