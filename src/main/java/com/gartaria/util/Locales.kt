package com.gartaria.util

import java.util.Locale

/**
 * The app's languages. A language is stored by its country code; "IN", the stored default, stands
 * for the system's language.
 */
object Locales {
    val systemDefault: Locale = Locale("en", "IN")
    val simplified_Chinese: Locale = Locale.SIMPLIFIED_CHINESE
    val traditional_Chinese: Locale = Locale.TRADITIONAL_CHINESE
    val english: Locale = Locale("en", "US")
}
