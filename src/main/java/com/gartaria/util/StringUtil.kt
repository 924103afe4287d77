package com.gartaria.util

import com.gartaria.PilgrimApiApplication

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
