/*
 * Holds the splash screen's timing and routing decision. delayAndNavigateToLogin launches a
 * coroutine on the provider's main dispatcher and waits MIN_DELAY. It then asks loginManager
 * whether a user is logged in and posts true to exactly one of the two LiveData fields that
 * SplashActivity observes.
 */
package com.torsalix.ui.splash

import androidx.lifecycle.MutableLiveData
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel(val loginManager: LoginManager,
                      val baseLocalNotificationRepository: BaseLocalNotificationRepository,
                      val dispatcher: DispatcherProvider = DispatcherProviderImpl()
): BaseViewModel(mLoginManager = loginManager,
    baseRepository = baseLocalNotificationRepository) {

    var navigateToMainScreen = MutableLiveData<Boolean>()
    var navigateToLogin = MutableLiveData<Boolean>()

    companion object {
        // Minimum splash time in milliseconds, so 1500 means 1.5 seconds.
        const val MIN_DELAY = 1500L
    }

    fun delayAndNavigateToLogin() {
        // GlobalScope is not tied to this ViewModel, so the coroutine keeps running through the
        // delay even if the ViewModel is cleared.
        GlobalScope.launch(dispatcher.main) {
            delay(MIN_DELAY)
            // The pending status check has no effect on where the user is sent
            loginManager.userStatus.equals("PENDING", ignoreCase = true)
            if (loginManager.getIsUserLoggedIn()) {
                navigateToMainScreen.postValue(true)
            } else {
                navigateToLogin.postValue(true)
            }

        }
    }

}
