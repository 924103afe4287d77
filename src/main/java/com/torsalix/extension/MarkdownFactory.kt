/*
 * A Markwon span factory that renders block quotes with the default quote span plus a bold Roboto
 * typeface.
 */
package com.torsalix.extension

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.torsalix.R

import ru.noties.markwon.SpannableFactoryDef
import ru.noties.markwon.spans.SpannableTheme

class MarkdownFactory(val context: Context) : SpannableFactoryDef() {

    /**
     * The font is loaded once per factory instance, at construction.
     */
    val blockTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_bold)

    override fun blockQuote(theme: SpannableTheme): Any {
        val spans = mutableListOf<Any?>(super.blockQuote(theme))
        // The bold typeface span is only added when the font could be loaded
        blockTypeface?.let { spans.add(CustomTypefaceSpan(it)) }
        // An array is returned so that both spans are set on the same quote range.
        return spans.toTypedArray()
    }
}
