/*
 * Passes its login manager and repository on to BaseViewModel and exposes two Boolean action
 * streams that SettingsActivity observes to start navigation.
 */
package com.torsalix.ui.settings

import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager

class SettingsViewModel(
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(mLoginManager = loginManager, baseRepository = baseLocalNotificationRepository) {
    val changePasswordClick = ActionLiveData<Boolean>()
    val changeLanguageClick = ActionLiveData<Boolean>()

    /**
     * Always sends true; the observers in SettingsActivity act only on true values.
     */
    fun onChangePassword() {
        changePasswordClick.sendAction(true)
    }

    fun onChangeLanguage() {
        changeLanguageClick.sendAction(true)
    }
}
