/*
 * Shows a web page under a toolbar. onCreate sets the layout, then gives the toolbar a title and
 * an up arrow. initView then reads the URL extra keyed by IntentExtras.EXTRA_URL's name, tunes the
 * WebView settings and loads that URL. Without the extra, nothing is loaded and the WebView stays
 * blank.
 */
package com.torsalix.ui.terms

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.torsalix.R
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.model.IntentExtras

class TermsAndConditionsActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
        initializeToolbar()
        initView()
    }

    /**
     * Up navigation is treated as a back press, and the superclass result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        if (intent.hasExtra(IntentExtras.EXTRA_URL.name)) {
            val url = intent.getStringExtra(IntentExtras.EXTRA_URL.name)

            // Wide viewport with overview mode fits a full-width page to the screen. JavaScript
            // and DOM storage are on, while cross-file URL access stays off.
            with(findViewById<WebView>(R.id.webView).settings) {
                javaScriptEnabled = true
                allowContentAccess = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true
                setAppCacheEnabled(false)
                javaScriptCanOpenWindowsAutomatically = true
            }
            findViewById<WebView>(R.id.webView).loadUrl(url)
        }
    }

    private fun initializeToolbar() {
        setSupportActionBar(findViewById<CenteredTitleToolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.terms_and_conditions)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

}
