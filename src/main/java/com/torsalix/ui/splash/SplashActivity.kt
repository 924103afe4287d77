/*
 * Shows the splash layout and decides where to send the user next. onCreate binds a
 * SplashViewModel, which is built from the login manager and a notification repository. It then
 * draws the layout edge to edge and calls validateUser. validateUser starts the view model's timed
 * check and observes its two navigation LiveData fields. Whichever one fires opens either the
 * login screen or the main screen.
 */
package com.torsalix.ui.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivitySplashBinding
import com.torsalix.extension.navigation.NavigationUtils
import com.torsalix.ui.login.LoginActivity
import com.gartaria.persistence.LoginManager

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun getBindingVariable(): Int = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.splashViewModel = getViewModel()
        // Combining both flags lets the layout extend behind the status bar while keeping insets
        // stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        validateUser()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModel(): SplashViewModel {
        return ViewModelProviders.of(this, baseViewModelFactory {
            SplashViewModel(
                LoginManager.getInstance(this),
                BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().pilgrimAPI),
            )
        }).get(SplashViewModel::class.java)
    }

    private fun validateUser() {
        // The timer starts before the observers attach. This still works because LiveData hands
        // its latest posted value to observers added later.
        mViewModel.delayAndNavigateToLogin()

        observe(mViewModel.navigateToLogin) {
            NavigationUtils.navigateToNextScreen(this, LoginActivity::class.java, true)
        }

        observe(mViewModel.navigateToMainScreen) {
            NavigationUtils.navigateToMainScreen(this, true)
        }
    }

}
