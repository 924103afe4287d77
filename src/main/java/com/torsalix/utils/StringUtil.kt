/*
 * Looks up a string resource in the language stored as appLanguage by LoginManager, regardless of
 * the device locale. It writes that locale into the application's shared Resources configuration
 * before the lookup, so later lookups through those same Resources also use it.
 */
package com.torsalix.utils

import android.content.res.Configuration
import android.content.res.Resources
import com.torsalix.PilgrimApplication
import com.gartaria.persistence.LoginManager
import com.gartaria.util.LanguageUtil
import kotlin.jvm.JvmStatic

object StringUtil {
    @JvmStatic
    fun getString(messageId: Int): String {
        val applicationContext = PilgrimApplication.getContext()
        val locale = LanguageUtil.getLocale(LoginManager.getInstance(applicationContext).appLanguage)
        val resources = applicationContext.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, null)
        return resources.getString(messageId)
    }
}
