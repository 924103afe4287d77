/*
 * Reads the code length once from the OtpTextView attributes, makes the field numeric and caps its
 * text at that many characters. Each text change then goes to the listener from setOtpListener:
 * onInteractionListener every time, and onOTPComplete with the text when its length equals the
 * cap.
 */
package com.torsalix.customviews.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.torsalix.R

/**
 * A field for a numeric one-time code of `app:length` digits (4 by default). Its listener hears of
 * every edit, then of the whole code once the last digit is typed.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val otpLength: Int
    /**
     * Null until setOtpListener is called, so edits made before then reach no one.
     */
    private var otpListener: OTPListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        otpLength = typedArray.getInt(R.styleable.OtpTextView_length, 4)
        typedArray.recycle()
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                otpListener?.onInteractionListener()
                // The length filter keeps the text from passing the cap, so this fires on reaching
                // full length and again each time an edit leaves it full.
                if (s.length == otpLength) {
                    otpListener?.onOTPComplete(s.toString())
                }
            }
        })
    }

    fun setOtpListener(listener: OTPListener) {
        otpListener = listener
    }
}
