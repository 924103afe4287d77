/*
 * Extensions that render Markdown into a TextView through Markwon, plus small TextView and
 * EditText helpers. The two Markdown functions follow the same path: build a SpannableTheme with
 * heading sizes and colors, wrap it in CustomSpannableTheme with the underline flag, then pass a
 * configuration using MarkdownFactory to Markwon.setMarkdown. When a click callback is given, each
 * tapped link first goes to that callback and then to navigateToSpannableLink, which opens the URL
 * in another app.
 */
package com.torsalix.extension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.torsalix.R

import ru.noties.markwon.Markwon
import ru.noties.markwon.SpannableConfiguration
import ru.noties.markwon.spans.LinkSpan
import ru.noties.markwon.spans.SpannableTheme

/**
 * Heading size multipliers from largest to smallest, relative to a 16-unit body size: 39/16 =
 * 2.4375 down to 16/16 = 1.0, so the last level matches body text.
 */
private val headerSizes = listOf(39f, 32f, 27f, 22f, 19f, 16f).map { it / 16 }.toFloatArray()

fun TextView.setMarkdownText(
    text: String?,
    showUnderlineLink: Boolean = true,
    @ColorRes linkColorRes: Int = R.color.text_color_body,
    onLinkClick: ((String) -> Unit)? = null
) {
    // May be null; the heading typeface is only set when the font loads.
    val font = ResourcesCompat.getFont(context, R.font.roboto_bold)
    val whiteColor = ResourcesCompat.getColor(resources, R.color.white, null)
    val theme = CustomSpannableTheme(
        font, SpannableTheme.builderWithDefaults(context)
            .blockQuoteColor(whiteColor)
            .headingBreakColor(whiteColor)
            .linkColor(ContextCompat.getColor(context, linkColorRes))
            .headingTextSizeMultipliers(headerSizes).apply {
                font?.let {
                    headingTypeface(it)
                }
            },
        showUnderlineLink
    )

    // A null text is rendered as an empty string rather than failing.
    Markwon.setMarkdown(
        this,
        SpannableConfiguration.builder(context).theme(theme)
            .factory(MarkdownFactory(context))
            .apply {
                // The custom resolver is only installed when a callback is supplied; otherwise
                // Markwon's default link handling stays in place.
                onLinkClick?.let { click ->
                    this.linkResolver(LinkSpan.Resolver { _, link ->
                        click(link)
                        // Runs after the caller's callback, so the callback cannot stop the link
                        // from opening.
                        this@setMarkdownText.navigateToSpannableLink(link)
                    })
                }
            }.build(),
        text.orEmpty()
    )
}

/**
 * Selects the whole current text; on empty text the selection is the single position 0.
 */
fun EditText.setAllSelected() {
    setSelection(0, length())
}

/**
 * Opens the URL with an ACTION_VIEW intent, letting the system pick the app that handles the
 * link's scheme.
 */
fun TextView.navigateToSpannableLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // Only ActivityNotFoundException is caught; any other exception from startActivity still
    // propagates.
    try {
        context?.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app can open this link, so the click is ignored.
    }
}

/**
 * Same rendering path as setMarkdownText, but with a red and black palette: red quotes, heading
 * breaks and links, and black code text.
 */
fun TextView.makeUrlClickable(
    text: String?,
    showUnderlineLink: Boolean = true,
    @ColorRes linkColorRes: Int = R.color.text_color_body,
    onLinkClick: ((String) -> Unit)? = null
) {
    val font = ResourcesCompat.getFont(context, R.font.roboto_bold)
    val theme = CustomSpannableTheme(
        font, SpannableTheme.builderWithDefaults(context)
            .blockQuoteColor(ResourcesCompat.getColor(resources, R.color.red, null))
            .headingBreakColor(ResourcesCompat.getColor(resources, R.color.red, null))
            .blockQuoteColor(ResourcesCompat.getColor(resources, R.color.red, null))
            .linkColor(ResourcesCompat.getColor(resources, R.color.red, null))
            .codeTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            .headingTextSizeMultipliers(headerSizes).apply {
                font?.let {
                    headingTypeface(it)
                }
            },
        showUnderlineLink
    )

    Markwon.setMarkdown(
        this,
        SpannableConfiguration.builder(context).theme(theme)
            .factory(MarkdownFactory(context))
            .apply {
                onLinkClick?.let { click ->
                    this.linkResolver(LinkSpan.Resolver { _, link ->
                        click(link)
                        this@makeUrlClickable.navigateToSpannableLink(link)
                    })
                }
            }.build(),
        text.orEmpty()
    )
}
