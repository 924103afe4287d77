/*
 * Adds nothing of its own: it passes the login manager and notification repository to
 * BaseViewModel and exposes both as public properties.
 */
package com.torsalix.ui.notification.details

import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager

class NotificationDetailsViewModel(
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository)
