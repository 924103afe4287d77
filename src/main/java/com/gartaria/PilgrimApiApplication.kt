/*
 * Stores the application context once; only the first init call also applies the saved app
 * language.
 */
package com.gartaria

import android.content.Context
import com.gartaria.persistence.LoginManager
import com.gartaria.util.LanguageUtil

object PilgrimApiApplication {
    /**
     * Reading this before init throws, since lateinit has no default.
     */
    lateinit var context : Context
    fun init(application: Context) {
        if (!::context.isInitialized) {
            context = application
            LanguageUtil.applyLanguage(
                application,
                LoginManager.getInstance(application).appLanguage
            )
        }
    }

}
