/*
 * Identifies which login input an error message belongs to.
 */
package com.torsalix.ui.login

enum class LoginField {
    USER_NAME, PASSWORD
}
