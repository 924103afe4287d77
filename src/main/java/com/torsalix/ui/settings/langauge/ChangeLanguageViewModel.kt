/*
 * Holds the language screen's state: row taps and save presses are posted to ActionLiveData fields
 * for the screen to observe, while the chosen app language is read from and written to
 * LoginManager.
 */
package com.torsalix.ui.settings.langauge

import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.ChangeLanguageItem

class ChangeLanguageViewModel constructor(
    private val repository: LanguageRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository), LanguageClickListener {

    var itemClick: ActionLiveData<ChangeLanguageItem> = ActionLiveData()
    var saveButtonClick: ActionLiveData<Boolean> = ActionLiveData()

    /**
     * postValue lets a tap reported from any thread reach observers on the main thread.
     */
    override fun onItemClick(lang: ChangeLanguageItem) {
        itemClick.postValue(lang)
    }

    fun getAppLanguage(): String {
        return loginManager.getAppLanguage()
    }

    /**
     * Stores the language in LoginManager, and getAppLanguage reads it back from there.
     */
    fun setAppLanguage(language: String) {
        loginManager.setAppLanguage(language)
    }

    fun onSaveButtonClick() {
        saveButtonClick.postValue(true)
    }

}
