/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns the lambda's
 * result, cast unchecked.
 */
package com.torsalix.core.plateform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <VM : ViewModel> baseViewModelFactory(crossinline f: () -> VM) = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T = f() as T
}
