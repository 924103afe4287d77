/*
 * Picks the app's locale from a language or country code and applies it to a Context's resources.
 * Codes matching the country of Locales.simplified_Chinese or Locales.traditional_Chinese,
 * compared without regard to case, map to the matching Chinese locale, and anything else maps to
 * English. applyLanguage relies on getLocale and may replace the requested language with the
 * system one based on a LoginManager setting.
 */
package com.gartaria.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.gartaria.persistence.LoginManager
import java.util.Locale

object LanguageUtil {

   /**
    * The value is recomputed from the device default locale on every read and gives the country of
    * the chosen locale.
    */
   val defaultLanguage: String
        get() {
            val locale = Locale.getDefault()
            var default: Locale
            when {
                locale.country.equals(Locales.simplified_Chinese.country, true) -> {
                    default = Locale.SIMPLIFIED_CHINESE
                }
                locale.country.equals(Locales.traditional_Chinese.country, true) -> {
                    default = Locale.TRADITIONAL_CHINESE
                }
                else -> {
                    default = Locale("en")
                }
            }
            return default.country
        }

    fun setAppLanguage(context: Context, language: String): Context {
        return applyLanguage(context, language)
    }

    @Suppress("DEPRECATION")
    fun getLocale(language: String): Locale {
       return when {
           language.equals(Locales.simplified_Chinese.country, true) -> {
                Locale.SIMPLIFIED_CHINESE
            }
            language.equals(Locales.traditional_Chinese.country, true) -> {
                Locale.TRADITIONAL_CHINESE
            }
            else ->{
                Locale("en")
            }
        }
    }

    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context, language: String): Context {
       var local = getLocale(language)
        // When the user chose the system default, the caller's language is ignored. The country of
        // the system configuration locale picks the locale instead.
        if (LoginManager.getInstance(context).isAppLanguageSysDef()) {
            local = getLocale(Resources.getSystem().configuration.locale.country)
        }


        Log.e("applyLanguage  ",
            context.javaClass.simpleName +" "+context.javaClass.canonicalName)
        // The process-wide default locale changes too, so later Locale.getDefault() calls,
        // including defaultLanguage, see the applied locale.
        Locale.setDefault(local)
        Locale.setDefault(local)
        val resources = context.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = local
        configuration.setLayoutDirection(local)
        // The existing resources are updated in place, and the same context is returned rather
        // than a new configured one.
        resources.updateConfiguration(configuration, metrics)

        return context
    }
}
