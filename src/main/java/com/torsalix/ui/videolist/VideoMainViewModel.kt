/*
 * Holds a flag, false at start, that observers watch to learn when provider details should be
 * shown.
 */
package com.torsalix.ui.videolist

import androidx.lifecycle.MutableLiveData

import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager

class VideoMainViewModel(
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) :
    BaseViewModel(loginManager, baseLocalNotificationRepository) {

    val showProvider = MutableLiveData<Boolean>(false)

    fun showProviderDetail() {
        // postValue lets any thread call this; observers receive true later, on the main thread.
        showProvider.postValue(true)
    }

}
