/*
 * View helpers tied to user state: a colored snackbar show and a silent dismiss, a check of
 * whether the stored user status is active, and a dispatcher for status changes.
 * onUserStatusUpdate compares the old and new UserStatus and runs the callback for the status just
 * entered. It reads LoginManager only to decide whether a session expiry should be reported.
 */
package com.torsalix.extension

import android.app.Activity
import android.content.Context

import com.torsalix.R
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.customviews.snackbarview.SnackbarViewUtil
import com.torsalix.utils.AppUtils
import com.gartaria.enums.UserStatus
import com.gartaria.persistence.LoginManager

/**
 * Defaults are resolved through AppUtils at each call, so the strip background and white text
 * apply unless overridden.
 */
fun SnackbarView.show(
    message: String,
    bgColor: Int = AppUtils.getColor(R.color.strip_background_color),
    msgColor: Int = AppUtils.getColor(R.color.white)
) {
    setMessage(message)
    setMessageColor(msgColor)
    setBackgroundColor(bgColor)
    show()
}

fun SnackbarView.dismiss() {
    // Passes an empty listener, so nothing happens when the dismiss animation ends.
    dismiss(object : SnackbarViewUtil.DismissListener {
        override fun onDismiss(animationEnd: Boolean) {
        }
    })
}

/**
 * Lets Java callers pass the context explicitly under a distinct name.
 */
@JvmName("isUserActiveOf")
fun isUserActive(context: Context) = context.isUserActive()

fun Context.isUserActive(): Boolean {
    // Compares the stored status string with the enum name, so only an exact "ACTIVE" match counts
    // as active.
    return LoginManager.getInstance(this).userStatus == UserStatus.ACTIVE.name
}

fun UserStatus.onUserStatusUpdate(
    activity: Activity,
    oldUserStatus: UserStatus,
    onActive: (() -> Unit)? = null,
    onDeactivated: (() -> Unit)? = null,
    onDeleted: (() -> Unit)? = null,
    onSessionExpired: (() -> Unit)? = null,
    onPending: (() -> Unit)? = null,
    onOrphan: (() -> Unit)? = null
) {

    // A callback fires only when the status changes into that value; for example, old ACTIVE and
    // new DEACTIVATED runs onDeactivated, while DEACTIVATED to DEACTIVATED runs nothing. The
    // receiver has one name, so at most one branch matches.
    when {
        oldUserStatus.name != UserStatus.SESSION_EXPIRED.name && name == UserStatus.SESSION_EXPIRED.name -> {
            // Expiry is reported only while the user is still marked logged in.
            if (LoginManager.getInstance(activity).getIsUserLoggedIn()) {
                onSessionExpired?.invoke()
            }
        }
        oldUserStatus.name != UserStatus.DEACTIVATED.name && name == UserStatus.DEACTIVATED.name -> {
            onDeactivated?.invoke()
        }
        oldUserStatus.name != UserStatus.ACTIVE.name && name == UserStatus.ACTIVE.name -> {
            onActive?.invoke()
        }
        oldUserStatus.name != UserStatus.DELETED.name && name == UserStatus.DELETED.name -> {
            onDeleted?.invoke()
        }
        oldUserStatus.name != UserStatus.PENDING.name && name == UserStatus.PENDING.name -> {
            onPending?.invoke()
        }
        oldUserStatus.name != UserStatus.ORPHAN.name && name == UserStatus.ORPHAN.name -> {
            onOrphan?.invoke()
        }
    }
}
