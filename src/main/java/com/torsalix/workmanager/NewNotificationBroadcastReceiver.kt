/*
 * Shows a "new content" notification for logged-in users from an optional LocalNotificationItem in
 * the intent. Each missing field falls back to a default value.
 */
package com.torsalix.workmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsalix.R
import com.torsalix.model.IntentExtras
import com.torsalix.utils.NotificationUtils
import com.torsalix.utils.StringUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.LocalNotificationItem
import kotlin.random.Random

class NewNotificationBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The item is read before the login check, but it is only used after that check passes.
        val bData = intent.getBundleExtra(IntentExtras.VIDEO_DATA.name)
        val classType = bData?.getParcelable<LocalNotificationItem>(IntentExtras.CLASS_TYPE.name)
        if (!LoginManager.getInstance(context).isUserLoggedIn)
            return
        // With no bundle at all, the notification still appears, using a random id and the generic
        // title and description strings.
        NotificationUtils.createNewNotification(context,
            classType?.id ?: Random.nextInt(100000),
            classType?.title ?: StringUtil.getString(R.string.new_sermon_available),
            classType?.description ?: StringUtil.getString(R.string.please_check_you_have_new_sermon))
    }
}
