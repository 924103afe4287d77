/*
 * Extension functions on Activity that move to the main, video detail and notification screens, or
 * to any given screen class, plus a fade transition helper. Screens are started with explicit
 * Intents whose extras are keyed by IntentExtras constant names. When isRemoveBackScreens is true,
 * finishAffinity runs after the new activity starts, which finishes this activity and those below
 * it in the task that share its affinity. The NavigationUtils object forwards to these extensions
 * for callers that pass the activity as an argument.
 */
package com.torsalix.extension.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torsalix.R
import com.torsalix.model.IntentExtras
import com.torsalix.ui.dashboard.MainActivity
import com.torsalix.ui.notification.NotificationActivity
import com.torsalix.ui.notification.details.NotificationDetailActivity
import com.torsalix.ui.videodetail.VideoDetailActivity
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.VideoItem

/**
 * The order matters here. The fade is applied right after startActivity so it affects this launch.
 * finishAffinity comes last, so the main screen is already started before the back stack is
 * closed.
 */
fun Activity.navigateToMainScreen(isRemoveBackScreens: Boolean = false) {
    startActivity(Intent(this, MainActivity::class.java))
    animateToFade()
    if (isRemoveBackScreens)
        finishAffinity()
}

fun Activity.navigateToVideoDetail(
    videoItem: VideoItem,
    className: String = VideoItem::class.java.simpleName
) {
    // IS_PIP is always false from this route. CLASS_TYPE carries className, which by default is
    // VideoItem's simple name, "VideoItem".
    val intent = Intent(this, VideoDetailActivity::class.java)
    intent.putExtra(IntentExtras.VIDEO_ITEM.name, videoItem)
    intent.putExtra(IntentExtras.IS_PIP.name, false)
    intent.putExtra(IntentExtras.CLASS_TYPE.name, className)
    startActivity(intent)
}

fun Activity.navigateToNotificationDetail(
    notificationItem: NotificationItem,
    className: String = VideoItem::class.java.simpleName
) {
    val intent = Intent(this, NotificationDetailActivity::class.java)
    intent.putExtra(IntentExtras.NOTIFICATION_ITEM.name, notificationItem)
    startActivity(intent)
}

/**
 * This applies the fade enter and exit animations to the transition that was just started.
 */
fun Activity.animateToFade() {
    overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit)

}

fun Activity.navigateToNotification() {
    startActivity(Intent(this, NotificationActivity::class.java))
}

/**
 * Unlike navigateToMainScreen, this route applies no fade transition.
 */
fun Activity.navigateToNextScreen(screen: Class<*>, isRemoveBackScreens: Boolean = false) {
    startActivity(Intent(this, screen))
    if (isRemoveBackScreens)
        finishAffinity()
}

/**
 * Every entry of the bundle is copied into the Intent's extras, so the target reads them by the
 * bundle's own keys.
 */
fun Activity.navigateToNextScreen(screen: Class<*>, bundle: Bundle) {
    val intent = Intent(this, screen)
    intent.putExtras(bundle)
    startActivity(intent)
}

/** The same navigation for callers that hand in the activity. */
object NavigationUtils {
    fun navigateToMainScreen(activity: Activity, isRemoveBackScreens: Boolean) =
        activity.navigateToMainScreen(isRemoveBackScreens)

    fun navigateToNextScreen(activity: Activity, screen: Class<*>, isRemoveBackScreens: Boolean) =
        activity.navigateToNextScreen(screen, isRemoveBackScreens)

    fun navigateToVideoDetail(activity: Activity, videoItem: VideoItem, className: String) =
        activity.navigateToVideoDetail(videoItem, className)
}
