/*
 * Declares two constant labels, one for an unknown username and one for a missing email.
 */
package com.torsalix.ui.forgotpassword

enum class CheckUserName {
    USERNAME_NOT_EXIST_ERROR,
    EMAIL_NOT_EXISTS
}
