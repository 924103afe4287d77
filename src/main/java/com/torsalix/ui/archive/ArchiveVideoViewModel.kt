/*
 * Holds a flag that starts false; showProviderDetail sets it to true with postValue, so it can be
 * called from any thread and observers see it on the main thread.
 */
package com.torsalix.ui.archive

import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.persistence.LoginManager

class ArchiveVideoViewModel(
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    val showProvider = MutableLiveData<Boolean>(false)
    fun showProviderDetail() = showProvider.postValue(true)
}
