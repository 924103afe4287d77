/*
 * Base activity that shows a blocking spinner dialog and applies the stored app language to its
 * context. showLoader and hideLoader post their work to the main thread, so any thread can call
 * them, and both act on one shared dialog. The language comes from LoginManager, which reads it
 * from the incoming context.
 */
package com.torsalix.core.plateform

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.torsalix.R
import com.gartaria.util.LanguageUtil
import com.gartaria.persistence.LoginManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseLoaderActivity : AppCompatActivity() {
    /**
     * Created on first access; hideLoader checking isShowing also creates it if showLoader never
     * ran.
     */
    private val progressLoader by lazy {
        ProgressDialog(this)
    }

    fun showLoader(message: String = getString(R.string.loading)) {
        GlobalScope.launch(Dispatchers.Main) {
            // A dialog must not be shown on an activity that is finishing or destroyed, so the
            // coroutine skips it then.
            if (isFinishing || isDestroyed) return@launch
            progressLoader.apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                setMessage(message)
                // Back presses cannot dismiss it, so only hideLoader closes the spinner.
                setCancelable(false)
            }
            progressLoader.show()
        }
    }

    fun hideLoader() {
        GlobalScope.launch(Dispatchers.Main) {
            // Dismisses only when visible, so repeated or unmatched hideLoader calls do nothing.
            if (progressLoader.isShowing)
                progressLoader.dismiss()
        }
    }

    /**
     * Wraps the base context in the saved language before the activity builds its resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LanguageUtil.setAppLanguage(newBase, LoginManager.getInstance(newBase).appLanguage)
        )
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API levels 21 through 25 only, the language is also applied to the application
        // context before the override configuration is passed on.
        if (Build.VERSION.SDK_INT in 21..25) {
            LanguageUtil.setAppLanguage(
                applicationContext,
                LoginManager.getInstance(this).appLanguage
            )
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
