/*
 * Identifies which form field an error pair from the view model targets.
 */
package com.torsalix.ui.signup

enum class SignupField {
    FIRST_NAME, LAST_NAME, GENDER, EMAIL, PASSWORD, CON_PASSWORD, PASSWORD_NOT_SAME, USER_NAME,
    NAME, PHONE_NUMBER, CITY, STATE, PROVIDER_TYPE, OLD_PASSWORD

}
