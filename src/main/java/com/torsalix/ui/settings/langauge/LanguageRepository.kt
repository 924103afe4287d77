/*
 * Holds a LoginManager for the language screen and declares no operations.
 */
package com.torsalix.ui.settings.langauge

import com.gartaria.persistence.LoginManager

class LanguageRepository constructor(
    val loginManager: LoginManager
) {
}
