/*
 * Groups app-wide helpers: input filters for name fields, a once-per-day update prompt,
 * dp-to-pixel conversion, an email masking pattern, color lookup and normalizing a status string.
 * The update prompt reads and writes the last-shown time through LoginManager, so repeated calls
 * within a day show nothing. Color lookup uses the application context rather than a caller's.
 */
package com.torsalix.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.gartaria.enums.UserStatus
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.VersionResponse

import java.util.Date

object AppUtils {
    /**
     * Rejects an inserted chunk only when its whole text occurs within the listed characters,
     * since indexOf searches for the full string: a typed "#" becomes empty, while a pasted "a#"
     * passes.
     */
    val userNameFilter = InputFilter { source, _, _, _, _, _ ->
        if (source == null || "~#^|$%&*!@ ".indexOf(source.toString()) < 0) null else ""
    }

    /**
     * Same whole-chunk check with digits added, so single typed digits are dropped.
     */
    val nameFilter = InputFilter { source, _, _, _, _, _ ->
        if (source == null || "1234567890~#^|$%&*!@".indexOf(source.toString()) < 0) null else ""
    }

    fun showUpdateDialog(activity: Activity, version: VersionResponse) {
        val loginManager = LoginManager.getInstance(activity)
        val lastUpdated = loginManager.getLastUpdatedDate()
        val negBtnText = if (version.optionalUpdate) R.string.cancel else null
        // A stored zero means no prompt time has been recorded, so the prompt shows at once.
        if (lastUpdated == 0L) {
            loginManager.setLastUpdatedDate(Date().time)
            showUpdatePopup(activity, version, negBtnText)
        } else {
            val timeDifference = Date().time - loginManager.getLastUpdatedDate()
            // Integer division truncates to whole days: 30 hours gives 1 and 23 hours gives 0, so
            // the prompt reappears only after a full 24 hours.
            val daysDifference = timeDifference / 1000 / 60 / 60 / 24
            if (daysDifference > 0) {
                // The timestamp is saved before showing, so the day count restarts whether or not
                // the user acts.
                loginManager.setLastUpdatedDate(Date().time)
                showUpdatePopup(activity, version, negBtnText)
            }
        }
    }

    fun dpToPx(dp: Float, context: Context) = dpToPx(dp, context.resources)
    private fun dpToPx(dp: Float, resources: Resources): Int {
        val metrics = resources.displayMetrics
        val fpx: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        return fpx.toInt()
    }

    fun getMaskedEmail(): Regex {
        return "(?<=.{1}).(?=[^@]*?.@)".toRegex()
    }

    private fun showUpdatePopup(activity: Activity, version: VersionResponse, negBtnText: Int?) {
        activity.showSingleOptionAlertDialog(
            OptionDialogParams(
                titleRes = R.string.new_version_available,
                messageRes = R.string.please_update,
                buttonTextRes = R.string.update,
                cancelable = version.optionalUpdate,
                cancelTextRes = negBtnText
            )
        ) { action ->
            if (action == ButtonClickAction.POSITIVE) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.primaryUrl)))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(version.secondaryUrl)
                        )
                    )
                }
            }
        }
    }

    fun getColor(colorPrimary: Int): Int {
        // Resources.getColor with a theme argument exists from API 23, hence the version check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PilgrimApplication.getContext().getResources().getColor(colorPrimary, null)
        } else {
            ContextCompat.getColor(PilgrimApplication.getContext(), colorPrimary)
        }
    }

    /**
     * Only exact, case-sensitive name matches are kept; any other string, such as "active", falls
     * through to DELETED.
     */
    fun getUserStatus(status: String): String {
        return if (status == UserStatus.PENDING.name) {
            UserStatus.PENDING.name
        } else if (status == UserStatus.ACTIVE.name) {
            UserStatus.ACTIVE.name
        } else if (status == UserStatus.DEACTIVATED.name) {
            UserStatus.DEACTIVATED.name
        } else {
            UserStatus.DELETED.name
        }
    }
}
