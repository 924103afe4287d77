/*
 * General View, Activity and Context helpers: keyboard control, snackbars, a single run after the
 * next layout pass, spinner selection callbacks, screen width, Glide image loading, dp-to-pixel
 * conversion and status bar styling. dpToPx and getColorCompat read resources from
 * PilgrimApplication.instance, so that instance must exist before they are called. The rest work
 * on the receiver and its context.
 */
package com.torsalix.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.spinner.MaterialSpinner

/**
 * Showing needs this view to be able to receive input, and hiding uses this view's window token.
 */
fun View.setKeyboardShown(context: Context, shown: Boolean) {
    val s = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (shown) {
        s.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        s.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showSnackBar(message: String) {
    // The message is placed inside a font tag so the snackbar text uses a fixed light color.
    Snackbar.make(
        this,
        Html.fromHtml("<font color=\"#e9e9e9\">$message</font>"),
        Snackbar.LENGTH_SHORT
    ).show()
}

@JvmName("showSnackBarOn")
fun showSnackBar(view: View, message: String) = view.showSnackBar(message)

/**
 * Runs doWork once, on the first global layout after the call, when the view's size is known.
 */
fun <T : View> T.afterMeasured(doWork: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so later layouts do not run doWork again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            doWork(this@afterMeasured)
        }
    })
    // Requests a redraw so that a layout pass follows and the listener fires.
    invalidate()
}

fun MaterialSpinner.onItemSelectedListener(itemSelected: ((String) -> Unit)? = null) {
    this.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
            adapterView: AdapterView<*>?, view: View?, i: Int, l: Long
        ) {
            // Negative positions are skipped. If adapterView is null, the safe call yields null
            // and toString passes the text "null".
            if (i >= 0) {
                itemSelected?.invoke(adapterView?.getItemAtPosition(i).toString())
            }
        }
    })
}

/**
 * Width in pixels of the default display, as reported by Display.getSize.
 */
fun Context.getDeviceWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size.x
}

fun ImageView.loadRoundedImage(str: String?) {

    // Scales the image to fit inside the view, then rounds its corners with the _120dp dimension
    // as the radius.
    val requestOptions = RequestOptions().transforms(
        CenterInside(), RoundedCorners(resources.getDimensionPixelSize(R.dimen._120dp))
    )

    // The gray square placeholder shows until the load finishes.
    Glide.with(this).load(str).placeholder(R.drawable.square_gray_button).apply(requestOptions)
        .into(this)

}

/**
 * Uses the application's display metrics rather than a view's context.
 */
fun dpToPx(dp: Float): Int {
    val resources: Resources = PilgrimApplication.instance.resources
    return dpToPx(dp, resources)
}

private fun dpToPx(dp: Float, resources: Resources): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
    // Truncates toward zero; for example, 10dp at density 2.625 gives 26.25 and returns 26.
    return px.toInt()
}

fun getColorCompat(resId: Int): Int = ContextCompat.getColor(PilgrimApplication.instance, resId)


fun Activity.makeStatusBarTransparent() {
    // Below Lollipop nothing changes, because statusBarColor needs API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            // The translucent flag is cleared and the bar-background flag added so that the
            // statusBarColor set below takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Content is laid out behind the status bar; from M on, the light flag also
                // switches to dark status bar icons.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            statusBarColor = Color.TRANSPARENT
        }
    }
}

fun View.setMarginTop(marginTop: Int) {
    // Throws ClassCastException if the parent's layout params are not MarginLayoutParams. The
    // left, right and bottom margins are reset to 0.
    val menuLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    // Reassigning the params makes the view apply the new margin.
    this.layoutParams = menuLayoutParams
}

fun CircleImageView.loadCircleImage(str: String?) {
    // Shows the default user image until the load finishes.
    Glide.with(this).load(str).placeholder(R.drawable.default_user).into(this)
}
