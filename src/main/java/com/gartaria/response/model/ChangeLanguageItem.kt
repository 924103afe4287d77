/*
 * Describes one selectable language and checks it against the stored app language.
 */
package com.gartaria.response.model

import android.os.Parcelable
import android.util.Log
import com.gartaria.PilgrimApiApplication
import com.gartaria.persistence.LoginManager
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class ChangeLanguageItem(
    val name: String,
    val langId: Int,
    val locale: Locale,
    val selectedLang: String = LoginManager.getInstance(PilgrimApiApplication.context).appLanguage
) : Parcelable {

    /**
     * Compares the locale's country with selectedLang, ignoring case, so Locale("zh", "TW")
     * matches a stored "tw". selectedLang defaults to LoginManager's appLanguage at construction
     * time, and each call logs both values.
     */
    fun isSame(): Boolean {
        Log.e("isSame  ", locale.country + "      " + selectedLang)
        return locale.country.lowercase(Locale.getDefault()) == selectedLang.lowercase(Locale.getDefault())
    }
}
