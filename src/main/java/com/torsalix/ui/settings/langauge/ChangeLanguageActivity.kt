/*
 * Lets the user pick the app language from four fixed options and apply it. The current choice
 * lives in selectedLang. Row clicks reported through the view model update selectedLang, rebuild
 * the adapter items and toggle the save button. A save click that would change the stored language
 * asks for confirmation. On confirm, the choice is stored and applied to the application context,
 * the system-default flag is set, and the app restarts at MainActivity in a fresh task after a
 * short delay. On cancel, the selection reverts to the stored language.
 */
package com.torsalix.ui.settings.langauge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.torsalix.R
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.PilgrimApplication
import com.torsalix.ui.dashboard.MainActivity
import com.gartaria.util.LanguageUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.ChangeLanguageItem
import com.gartaria.util.Locales
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeLanguageActivity :
    LocaleAwareCompatActivity() {

    private val listAdapter by lazy {
        LanguageAdapter()
    }

    /**
     * The stored language is applied to the incoming context before super is called, so this
     * activity's resources resolve in the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        LanguageUtil.setAppLanguage(newBase, loginManager.getAppLanguage())
        super.attachBaseContext(newBase)
    }

    private val loginManager: LoginManager by lazy {
        LoginManager.getInstance(this)
    }

    /**
     * Starts as the stored language code and changes as rows are tapped; save only does something
     * while it differs from the view model's stored language.
     */
    private var selectedLang: String = LoginManager.getInstance(this).getAppLanguage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(this, findViewById<CenteredTitleToolbar>(R.id.toolbar), true, true, R.string.change_language)
        initializeRecycleView()
        initObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any intent delivered to a running instance closes this screen instead of reusing it.
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()
        hideKeyboard(this)
    }

    private fun initializeRecycleView() {
        listAdapter.videoList = getLanguageItems().toList()
        val view: RecyclerView = findViewById(R.id.recyclerViewData)
        view.adapter = listAdapter
        // The view model is the adapter's click listener; initObservers handles the view model's
        // itemClick events.
        listAdapter.notificationClickListener = mViewModel
        listAdapter.notifyDataSetChanged()

        // The dialog appears only for a true save event with a pending change; if selectedLang
        // still equals the stored language, the click does nothing.
        observe(mViewModel.saveButtonClick) {
            if (it && this.selectedLang != mViewModel.getAppLanguage()) {
                showDialog()
            }
        }

    }

    private fun showDialog() {
        showSingleOptionAlertDialog(
            OptionDialogParams(
                R.string.alert, R.string.are_you_sure_want_to_change_language,
                R.string.yes, false, R.string.cancel
            ),
            buttonClickAction = { action ->
                if (action == ButtonClickAction.POSITIVE) {
                    Log.e(
                        "selectecland ",
                        selectedLang + "  " + (selectedLang == Locales.systemDefault.country)
                    )
                    // The language is persisted first and then applied to the application context,
                    // so screens created after the restart below use it.
                    mViewModel.setAppLanguage(selectedLang)
                    LanguageUtil.setAppLanguage(
                        PilgrimApplication.context.applicationContext,
                        selectedLang
                    )
                    // Records whether the chosen code equals the system default's country; picking
                    // the system default row sets selectedLang to exactly that value, so the flag
                    // becomes true.
                    if (selectedLang == Locales.systemDefault.country) {
                        loginManager.setAppLanguageSysDef(true)
                    } else loginManager.setAppLanguageSysDef(false)
                    // The restart runs 300 ms later on the main thread, after this dialog callback
                    // has returned.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(300L)
                        gotoDashboard()
                    }
                } else {
                    // Cancel reverts to the stored language, disables save and rebuilds the items
                    // so the rows reflect the stored choice again.
                    selectedLang = mViewModel.getAppLanguage()
                    mDataBinding.btnSave.isEnabled = false
                    listAdapter.videoList = getLanguageItems().toList()
                }
            })
    }

    internal fun gotoDashboard() {
        // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so no
        // screen built under the old language remains behind MainActivity.
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    /**
     * Builds a new list of the same four entries in fixed order. Each entry receives the current
     * selectedLang, which is why the list is rebuilt whenever the selection changes.
     */
    internal fun getLanguageItems(): List<ChangeLanguageItem> {
        return mutableListOf(
            ChangeLanguageItem(
                getString(R.string.system_default),
                4,
                Locales.systemDefault,
                selectedLang
            ),
            ChangeLanguageItem(
                getString(R.string.simplified_chinese),
                1,
                Locales.simplified_Chinese,
                selectedLang
            ),
            ChangeLanguageItem(
                getString(R.string.traditional_chinese),
                2,
                Locales.traditional_Chinese,
                selectedLang
            ),
            ChangeLanguageItem(
                getString(R.string.english),
                3,
                Locales.english,
                selectedLang
            )
        )

    }

    private fun initObservers() {
        Log.e("locale default ", " " + Locale.getDefault())
        observe(mViewModel.itemClick) { changeLanguageItem ->
            if (!mDataBinding.btnSave.isEnabled)
                mDataBinding.btnSave.isEnabled = true
            // The selection is tracked by the country code of the tapped item's locale, the same
            // form the stored language is compared in.
            selectedLang = changeLanguageItem.locale.country //change selectedLanguage code by locale
            listAdapter.videoList = getLanguageItems()

            // Tapping the row that matches the stored language disables save again, since saving
            // would change nothing.
            if (selectedLang == mViewModel.getAppLanguage()) mDataBinding.btnSave.isEnabled = false
        }
    }

}
