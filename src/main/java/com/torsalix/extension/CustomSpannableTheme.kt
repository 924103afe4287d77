/*
 * A Markwon theme that applies the base link style, then forces a fixed underline choice and a
 * given typeface.
 */
package com.torsalix.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import ru.noties.markwon.spans.SpannableTheme

class CustomSpannableTheme(
        val typeface: Typeface?,
        builder: SpannableTheme.Builder,
        private val showUnderlineLink: Boolean
) : SpannableTheme(builder) {
    /**
     * Super runs first, so the two assignments after it override its underline and typeface; a
     * null typeface resets the paint to the default.
     */
    override fun applyLinkStyle(paint: TextPaint) {
        super.applyLinkStyle(paint)
        paint.isUnderlineText = showUnderlineLink
        paint.typeface = typeface
    }

    override fun applyLinkStyle(paint: Paint) {
        super.applyLinkStyle(paint)
        paint.isUnderlineText = showUnderlineLink
        paint.typeface = typeface
    }
}
