/*
 * Data binding adapters that let layout XML set view state through custom attributes: visibility,
 * text with capitalization or a fallback string, italic style, image loading and progress. Each
 * adapter is a top-level extension function that the generated binding code calls whenever its
 * bound expression changes. The Glide adapters load asynchronously and show a placeholder first.
 */
package com.torsalix.extension

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torsalix.R
import com.torsalix.customviews.JustifiedTextView
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.progressbar.CircleProgressBar
import com.torsalix.utils.StringUtil

import java.io.File

/**
 * GONE removes the view from layout, so its siblings shift; showIf below keeps the space instead.
 */
@BindingAdapter("visibleIf")
fun View.showLoader(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("textCapitalize")
fun TextView.capitalizeText(name: String?) {
        // Null becomes an empty string, and capitalize only uppercases the first character, so
        // "john smith" shows "John smith".
        this.text = name?.capitalize()?:""
}

@BindingAdapter("textCapitalizeProfile")
fun TextView.textCapitalizeProfile(name: String?) {

    // Null and "" both fall back to the not-available string resource rather than leaving the view
    // blank.
    if (!name.isNullOrEmpty()) {
        this.text = name.capitalize()
    } else {
        this.text = StringUtil.getString(R.string.na)
    }
}

@BindingAdapter("textCapitalizeProvider")
fun JustifiedTextView.textCapitalizeProfile(name: String?) {

    if (!name.isNullOrEmpty()) {
        this.text = name.capitalize()
    } else {
        this.text = StringUtil.getString(R.string.na)
    }
}

@BindingAdapter("textProfile")
fun TextView.textProfile(name: String?) {
    if (!name.isNullOrEmpty()) {
        this.text = name
    } else {
        this.text = StringUtil.getString(R.string.na)
    }
}

@BindingAdapter("textStyleItalic")
fun TextView.makeItalic(isItalic: Boolean?) {
    // Null counts as not italic. The else branch rebuilds the typeface with NORMAL style, so an
    // italic applied earlier is removed rather than carried over from the current typeface.
    if (isItalic == true)
        this.setTypeface(this.typeface, Typeface.ITALIC)
    else
        this.setTypeface(Typeface.create(this.typeface, Typeface.NORMAL), Typeface.NORMAL)
}

@BindingAdapter("imageUrl")
fun ImageView.loadRoundedCornerImage(url: String?) {
    // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped image
    // and stay visible at the view's edges.
    val requestOptions = RequestOptions()
            .transforms(CenterCrop(),
                    RoundedCorners(resources.getDimensionPixelSize(R.dimen.corner_radius)))

    Glide.with(this).load(url)
            .placeholder(R.drawable.square_gray_button)
            .apply(requestOptions)
            .into(this)
}

@BindingAdapter("loadDrawable")
fun ImageView.setImageDrawable(drawable: Drawable?) {
    // A null drawable leaves the current image in place.
    drawable?.let { this.setImageDrawable(drawable) }
}

@BindingAdapter("loadResource")
fun ImageView.setImageResource(@DrawableRes id: Int) {
    this.setImageResource(id)
}

@BindingAdapter("imageFromUrl")
fun CircleImageView.loadImage(photoUrl: String?) {
    Glide.with(this).load(photoUrl).
            placeholder(R.drawable.default_user)
            .into(this)
}

/**
 * This shares its attribute with the String overload, and data binding picks this one when the
 * bound expression is a File.
 */
@BindingAdapter("imageFromUrl")
fun CircleImageView.loadImage(file: File?) {
    Glide.with(this).load(file).
            placeholder(R.drawable.default_user)
            .into(this)
}

@BindingAdapter("progress")
fun CircleProgressBar.setProgressValue(progressValue: Int) {
    this.setProgress(progressValue)
}

@BindingAdapter("showIf")
fun View.show(isVisible: Boolean) {
    // Hidden views keep their space: INVISIBLE, not GONE
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
