/*
 * Callback for a tapped language row; ChangeLanguageViewModel implements it.
 */
package com.torsalix.ui.settings.langauge

import com.gartaria.response.model.ChangeLanguageItem

interface LanguageClickListener {
    fun onItemClick(lang: ChangeLanguageItem)
}
