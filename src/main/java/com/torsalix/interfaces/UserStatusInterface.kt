/*
 * Default reactions to account states that implementers can inherit or override. Active and
 * deactivated states drive an optional snackbar view. Deletion and session expiry each show a
 * non-cancelable single-button alert whose button runs the caller's logout callback.
 */
package com.torsalix.interfaces

import android.app.Activity
import com.torsalix.R
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.extension.dismiss
import com.torsalix.extension.show
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.model.OptionDialogParams

interface UserStatusInterface {

    fun onActiveUser(snackbarView: SnackbarView?) {
        // The safe call makes a null snackbar view a no-op, and the same applies in
        // onDeactivatedUser.
        snackbarView?.dismiss()
    }

    fun onDeactivatedUser(snackbarView: SnackbarView?, msg: String, bgColor: Int) {
        snackbarView?.show(msg, bgColor)
    }

    /**
     * onLogoutClick runs from the dialog's button action, not when this method is called;
     * onSessionExpired works the same way.
     */
    fun onDeleted(activity: Activity, onLogoutClick:()->Unit) {
        activity.showSingleOptionAlertDialog(
            OptionDialogParams(titleRes = R.string.alert, messageRes = R.string.user_deleted, cancelable = false),
            buttonClickAction = { onLogoutClick() }
        )
    }

    fun onSessionExpired(activity: Activity, onLogoutClick:()->Unit) {
        activity.showSingleOptionAlertDialog(
            OptionDialogParams(titleRes = R.string.alert, messageRes = R.string.session_expired, cancelable = false),
            buttonClickAction = { onLogoutClick() }
        )
    }
}
