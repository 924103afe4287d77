package com.torsalix.customviews.spinner

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

/**
 * The forms' spinner. Callers use only what AppCompatSpinner has: adapter, setSelection and the
 * AdapterView item listener (see onItemSelectedListener in ViewExtrentions.kt).
 */
class MaterialSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs)
