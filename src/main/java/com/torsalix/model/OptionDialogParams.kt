/*
 * Mutable alert dialog settings; the button text defaults to the ok string and cancelable defaults
 * to true.
 */
package com.torsalix.model

import com.torsalix.R

class OptionDialogParams(
    var titleRes: Int? = null,
    var messageRes: Int? = null,
    var buttonTextRes: Int = R.string.ok,
    var cancelable: Boolean = true,
    var cancelTextRes: Int? = null,
    var messageString: String? = null
)
