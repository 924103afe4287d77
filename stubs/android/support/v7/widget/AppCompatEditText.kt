package android.support.v7.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The old support library's AppCompatEditText, which com.rengwuxian's MaterialEditText extends;
 * the support library is not served here, so it hands on to androidx's.
 */
open class AppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyleAttr)
