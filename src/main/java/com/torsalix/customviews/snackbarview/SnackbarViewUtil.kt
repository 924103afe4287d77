package com.torsalix.customviews.snackbarview

object SnackbarViewUtil {

    /** Told when a SnackbarView has been hidden; animationEnd is true once it is out of sight. */
    interface DismissListener {
        fun onDismiss(animationEnd: Boolean)
    }
}
