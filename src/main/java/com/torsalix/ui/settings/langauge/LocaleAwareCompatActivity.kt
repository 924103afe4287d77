/*
 * Base activity for the language screen that binds ActivityChangeLanguageBinding to a
 * ChangeLanguageViewModel. The view model comes from ViewModelProviders with an inline factory, so
 * the instance survives configuration changes and the factory runs only when no instance is held
 * yet. The class is open, so subclasses inherit this layout and view model wiring.
 */
package com.torsalix.ui.settings.langauge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.ActivityChangeLanguageBinding
import com.gartaria.persistence.LoginManager

open class LocaleAwareCompatActivity : BaseActivity<ActivityChangeLanguageBinding, ChangeLanguageViewModel>() {
    // binding variable id of the view model
    override fun getBindingVariable(): Int = 8

    override fun getViewModel(): ChangeLanguageViewModel {
        val viewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                // Ignores aClass and always builds a ChangeLanguageViewModel; the unchecked cast
                // holds only because the provider requests that class. LoginManager.getInstance is
                // called once for the repository and once for the view model.
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return ChangeLanguageViewModel(
                        LanguageRepository(LoginManager.getInstance(this@LocaleAwareCompatActivity)),
                        LoginManager.getInstance(this@LocaleAwareCompatActivity),
                        BaseLocalNotificationRepository(
                            api = PilgrimApplication.getInstance().getPilgrimAPI()
                        )
                    ) as T
                }
            }
        )[ChangeLanguageViewModel::class.java]
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_language
    }
}
