/*
 * Assorted extension helpers for application context access, toolbar setup, number formatting,
 * dp-to-pixel conversion, download network rules, keyboard hiding, file reading and ViewModel
 * creation. They share no state of their own. The context and density helpers reach resources
 * through the PilgrimApplication instance.
 */
package com.torsalix.extension

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.baseViewModelFactory

import ir.siaray.downloadmanagerplus.classes.Downloader

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.DecimalFormat

fun getContext(): Context {
    return PilgrimApplication.instance
}

fun AppCompatActivity.initializeToolbar(toolbar: Toolbar, title: String, isBackButton: Boolean) {

    setSupportActionBar(toolbar)

    supportActionBar?.title = title
    supportActionBar?.setDisplayHomeAsUpEnabled(isBackButton)
    supportActionBar?.setHomeButtonEnabled(isBackButton)
    toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_arrow_back_black_24dp)
}

fun Int.twoDigit(): String {
    // The number is padded to at least two digits, so 5 gives "05" and 123 stays "123".
    return DecimalFormat("00").format(this)
}

fun Float.dpToPx(): Float {
    val resources: Resources = PilgrimApplication.instance.resources

    val densityDpi = resources.displayMetrics.densityDpi
    // The value is scaled by densityDpi / 160, so at 480 dpi, 10f dp becomes 30f px.
    return toFloat() * (densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Int.dpToPx(): Int {
    // The result is truncated, not rounded: 3 dp at 420 dpi is 7.875 px and returns 7.
    return toFloat().dpToPx().toInt()
}

fun Downloader.setAllowedNetworkTypes(isWifi: Boolean): Downloader {
    // Wi-Fi only also forbids metered connections; otherwise both Wi-Fi and mobile are allowed,
    // metered included.
    return when (isWifi) {
        true ->
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI).setAllowedOverMetered(false)
        false ->
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverMetered(true)
    }
}

@Suppress("DEPRECATION")
fun Activity.hideKeyboard() {
    val view = this.currentFocus
    // Without a focused view there is no window token to hide from, so only the soft input mode
    // below is applied.
    if (view != null) {
        val imm =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

/**
 * The extension and this function would both compile to a static hideKeyboard(Activity) in the
 * same class, so this one gets another JVM name.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun File.toBytes(): ByteArray {
    val fis = FileInputStream(this)
    val bos = ByteArrayOutputStream()
    // The file is read in 1 KB chunks until read returns -1; on IOException, the bytes read so far
    // are returned.
    val b = ByteArray(1024)
    try {
        var bytesRead = fis.read(b)
        while (bytesRead != -1) {
            bos.write(b, 0, bytesRead)
            bytesRead = fis.read(b)
        }
    } catch (e: IOException) {
        Log.e("toBytes", e.toString())
    } finally {
        fis.close()
    }
    return bos.toByteArray()
}


inline fun <reified T : BaseViewModel> AppCompatActivity.initViewModel(
    noinline creator: (() -> T)? = null
): T {
    // Without a creator, the provider's default factory builds the ViewModel; with one,
    // baseViewModelFactory wraps it. For the same owner and class, later calls return the stored
    // instance without calling the creator again.
    return if (creator == null)
        ViewModelProviders.of(this).get(T::class.java)
    else
        ViewModelProviders.of(this, baseViewModelFactory(creator)).get(T::class.java)
}

inline fun <reified T : BaseViewModel> Fragment.initViewModel(
    noinline creator: (() -> T)? = null
): T {
    return if (creator == null)
        ViewModelProviders.of(this).get(T::class.java)
    else
        ViewModelProviders.of(this, baseViewModelFactory(creator)).get(T::class.java)
}
