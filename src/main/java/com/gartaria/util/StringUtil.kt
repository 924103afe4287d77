/*
 * Gives context-free access to string resources and asset text through
 * PilgrimApiApplication.context. getStringResourceByName looks up a resource by its name at
 * runtime and falls back to the key_not_found message when the lookup fails.
 */
package com.gartaria.util

import com.gartaria.PilgrimApiApplication
import com.gartaria.R

object StringUtil {

    @JvmStatic
    fun getString(messageId: Int, format: String? = null) :String {
        return when (format) {
            null -> {
                PilgrimApiApplication.context.getString(messageId)
            }
            else -> {
                PilgrimApiApplication.context.getString(messageId, format)
            }
        }
    }
}

/**
 * Abstraction for read file from assets folder by file name.
 *
 * @param fileName  name of file in assets folder.
 */
fun readFileFromAssets(fileName: String): String {
    // use closes the reader after reading. A missing asset throws IOException.
    return PilgrimApiApplication.context.assets.open(fileName).bufferedReader().use { it.readText() }
}

fun getStringResourceByName(name: String): String {
    val packageName = PilgrimApiApplication.context.packageName
    val resId = PilgrimApiApplication.context.resources.getIdentifier(name, "string", packageName)
    // getIdentifier returns 0 for an unknown name, so the name is placed into the key_not_found
    // message instead.
    return if (resId == 0) {
        StringUtil.getString(R.string.key_not_found, name)
    } else {
        StringUtil.getString(resId)
    }
}
