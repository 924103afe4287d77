/*
 * Checks sign-up and profile form input and turns each check into a string resource id for the UI.
 * Plain predicates (password pattern, email pattern, length rules) return booleans. The
 * get...ErrorMessage methods read a model's own validity methods and pass the chosen message to a
 * caller-supplied callback, or null to clear it. Most errors are raised only when hasFocus is
 * false, so a field is judged when it loses focus. The password methods also update the confirm
 * field while the password field has focus. In each when block the first matching branch wins, so
 * branch order sets which message takes priority.
 */
package com.torsalix.utils

import android.util.Patterns
import com.torsalix.R
import com.torsalix.ui.signup.SignupField
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.UserResponseModel
import kotlin.text.Regex

class FormValidator {
    /**
     * Every member sits in the companion object, so callers use FormValidator.isEmailValid(...)
     * and the others without creating an instance.
     */
    companion object {

        /**
         * True when the whole string is 6 to 15 characters and has at least one ASCII letter or
         * one digit, because the three patterns are ORed. 'abcdef' and '123456' pass, while
         * '######' (no letter or digit) and 'abc12' (five characters) fail. The dot does not match
         * line terminators, so a value containing a newline fails.
         */
        fun isPasswordValid(password: String): Boolean {
            val strongPasswordPattern = Regex("(?=.*[a-zA-Z])(?=.*\\d).{6,15}")
            val alphaPasswordPattern = Regex("(?=.*[a-zA-Z]).{6,15}")
            val digitPasswordPattern = Regex("(?=.*\\d).{6,15}")
            return strongPasswordPattern.matches(password) || alphaPasswordPattern.matches(password) || digitPasswordPattern.matches(password)
        }

        /**
         * Uses the platform's built-in email pattern, and matches() requires the entire string,
         * not just a substring, to fit it.
         */
        fun isEmailValid(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun isNameValid(name: String): Boolean {
            return name.length > 0
        }

        /**
         * A user name needs at least five characters: 'abcd' fails and 'abcde' passes, with
         * whitespace counted toward the length.
         */
        fun isUserNameValid(name: String): Boolean {
            return name.length >= 5
        }

        fun isEmptyValidation(name: String): Boolean {
            return name.length > 0
        }

        /**
         * On focus loss, a non-empty invalid email is reported before the 'already exists' check,
         * which is only reached when isEmailValid() is true. An empty email gets its own message,
         * and while the field has focus the error is cleared with null.
         */
        fun getEmailAddressErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isEmailValid() && model.email.isNotEmpty() -> showError(R.string.error_invalid_email_address)
                !hasFocus && model.isEmailValid() && model.isUserNameExist() -> showError(R.string.username_already_exist)
                !hasFocus && model.email.isEmpty() -> showError(R.string.email_empty_error)
                else -> showError(null)
            }
        }

        /**
         * Provider is judged only on focus loss, with isProviderValid() deciding alone and no
         * separate case for empty input.
         */
        fun getProviderErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isProviderValid() -> showError(R.string.provider_not_exists)
                else -> showError(null)
            }
        }

        /**
         * A non-empty confirm value that fails isConfirmPasswordValid() reports the invalid
         * message first. So the mismatch message appears only for a confirm value that already
         * passes the model's own check.
         */
        fun getConfirmPasswordErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isConfirmPasswordValid() && model.confirmPassword.isNotEmpty() -> showError(R.string.con_password_invalid)
                !hasFocus && model.confirmPassword.isEmpty() -> showError(R.string.con_password_empty_error)
                !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(R.string.password_not_same)
                !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() && model.password.isNotEmpty() -> showError(R.string.password_not_same)
                else -> showError(null)
            }
        }

        /**
         * Same branch order as getConfirmPasswordErrorMessage, with new-password wording for the
         * empty and mismatch cases, while the invalid case reuses con_password_invalid.
         */
        fun getNewConfirmPasswordErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isConfirmPasswordValid() && model.confirmPassword.isNotEmpty() -> showError(R.string.con_password_invalid)
                !hasFocus && model.confirmPassword.isEmpty() -> showError(R.string.new_con_password_empty_error)
                !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(R.string.new_password_not_same)
                !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() && model.password.isNotEmpty() -> showError(R.string.new_password_not_same)
                else -> showError(null)
            }
        }

        /**
         * Validity of the old password is supplied by the caller rather than read from a model,
         * and empty input is reported before invalid input.
         */
        fun getOldPasswordErrorMessage(hasFocus: Boolean, isOldPasswordValid: Boolean, isOldPassword: String, showError: (Int?) -> Unit) {
            when {
                !hasFocus && isOldPassword.isEmpty() -> showError(R.string.old_password_empty)
                !hasFocus && isOldPassword.isNotEmpty() && !isOldPasswordValid -> showError(R.string.old_password_invalid)
                else -> showError(null)
            }
        }

        /**
         * Drives two fields through one callback, so a single call can clear the password error
         * and set a confirm error in the same pass. Example: focused, confirm 'abc12' and
         * isPassSame() false gives PASSWORD null, then CON_PASSWORD con_password_invalid, because
         * 'abc12' has only five characters.
         */
        fun getPasswordErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (SignupField, Int?) -> Unit) {
            when {
                !hasFocus && !model.isPasswordValid() && model.password.isNotEmpty() -> showError(SignupField.PASSWORD, R.string.password_invalid)
                !hasFocus && model.password.isEmpty() -> showError(SignupField.PASSWORD, R.string.password_empty_error)
                hasFocus && !model.isPassSame() && model.confirmPassword.isNotEmpty() && !isPasswordValid(model.confirmPassword) -> {
                    showError(SignupField.PASSWORD, null)
                    showError(SignupField.CON_PASSWORD, R.string.con_password_invalid)
                }
                hasFocus && !model.isPassSame() && model.confirmPassword.isNotEmpty() -> {
                    showError(SignupField.PASSWORD, null)
                    showError(SignupField.CON_PASSWORD, R.string.password_not_same)
                }
                // Only the confirm field is updated here, and the password field keeps whatever
                // error it currently shows.
                !hasFocus && model.password.isNotEmpty() && !model.isPassSame() && model.confirmPassword.isNotEmpty() -> {
                    showError(SignupField.CON_PASSWORD, R.string.password_not_same)
                }
                else -> {
                    // No password error applies, so the password field is cleared first and the
                    // nested when then settles the confirm field on its own.
                    showError(SignupField.PASSWORD, null)
                    when {
                        !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(SignupField.CON_PASSWORD, R.string.password_not_same)
                        hasFocus && model.confirmPassword.isNotEmpty() && !isPasswordValid(model.confirmPassword) -> showError(SignupField.CON_PASSWORD, R.string.con_password_invalid)
                        hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(SignupField.CON_PASSWORD, R.string.password_not_same)
                        // An empty confirm field is flagged while the password has focus only if
                        // isConfirmPasswordEntered() is true; otherwise it stays clear.
                        hasFocus && model.confirmPassword.isEmpty() && model.isConfirmPasswordEntered() -> showError(SignupField.CON_PASSWORD, R.string.con_password_empty_error)
                        else -> showError(SignupField.CON_PASSWORD, null)
                    }
                }

            }
        }

        /**
         * Mirrors getPasswordErrorMessage branch for branch, differing only in the new_ string
         * resources, so changing the branch logic of one leaves the other as it was unless both
         * are edited.
         */
        fun getNewPasswordErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (SignupField, Int?) -> Unit) {
            when {
                !hasFocus && !model.isPasswordValid() && model.password.isNotEmpty() -> showError(SignupField.PASSWORD, R.string.new_password_invalid)
                !hasFocus && model.password.isEmpty() -> showError(SignupField.PASSWORD, R.string.new_password_empty_error)
                hasFocus && !model.isPassSame() && model.confirmPassword.isNotEmpty() && !isPasswordValid(model.confirmPassword) -> {
                    showError(SignupField.PASSWORD, null)
                    showError(SignupField.CON_PASSWORD, R.string.new_con_password_invalid)
                }
                hasFocus && !model.isPassSame() && model.confirmPassword.isNotEmpty() -> {
                    showError(SignupField.PASSWORD, null)
                    showError(SignupField.CON_PASSWORD, R.string.new_password_not_same)
                }
                !hasFocus && model.password.isNotEmpty() && !model.isPassSame() && model.confirmPassword.isNotEmpty() -> {
                    showError(SignupField.CON_PASSWORD, R.string.new_password_not_same)
                }
                else -> {
                    showError(SignupField.PASSWORD, null)
                    when {
                        !hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(SignupField.CON_PASSWORD, R.string.new_password_not_same)
                        hasFocus && model.confirmPassword.isNotEmpty() && !isPasswordValid(model.confirmPassword) -> showError(SignupField.CON_PASSWORD, R.string.new_con_password_invalid)
                        hasFocus && model.confirmPassword.isNotEmpty() && !model.isPassSame() -> showError(SignupField.CON_PASSWORD, R.string.new_password_not_same)
                        hasFocus && model.confirmPassword.isEmpty() && model.isConfirmPasswordEntered() -> showError(SignupField.CON_PASSWORD, R.string.new_con_password_empty_error)
                        else -> showError(SignupField.CON_PASSWORD, null)
                    }
                }
            }
        }

        /**
         * Both an invalid non-empty last name and an empty one show the same last_name_error
         * message.
         */
        fun getLastNameErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isLastNameValid() && model.lastName.isNotEmpty() -> showError(R.string.last_name_error)
                !hasFocus && model.lastName.isEmpty() -> showError(R.string.last_name_error)
                else -> showError(null)
            }
        }

        /**
         * As with last name, invalid and empty first names share first_name_error.
         */
        fun getFirstNameErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isFirstNameValid() && model.firstName.isNotEmpty() -> showError(R.string.first_name_error)
                !hasFocus && model.firstName.isEmpty() -> showError(R.string.first_name_error)
                else -> showError(null)
            }
        }

        /**
         * Unlike the name checks, an empty user name and a too-short one get different messages.
         */
        fun getUsernameErrorMessage(hasFocus: Boolean, model: RegistrationRequestModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isUserNameValid() && model.userName.isNotEmpty() -> showError(R.string.username_length_error)
                !hasFocus && model.userName.isEmpty() -> showError(R.string.username_error)
                else -> showError(null)
            }
        }

        /**
         * Profile variant on UserResponseModel: a valid email clears the error explicitly on focus
         * loss, and there is no user-name-exists check, unlike getEmailAddressErrorMessage.
         */
        fun getEmailAddressErrorMessageProfile(hasFocus: Boolean, model: UserResponseModel, showError: (Int?) -> Unit) {

            when {
                !hasFocus && !model.isEmailValid() && model.email.isNotEmpty() -> showError(R.string.error_invalid_email_address)
                !hasFocus && model.isEmailValid() -> showError(null)
                !hasFocus && model.email.isEmpty() -> showError(R.string.email_empty_error)
                else -> showError(null)
            }
        }

        /**
         * Same rule as getProviderErrorMessage, reading isProviderValid() from a
         * UserResponseModel.
         */
        fun getProviderErrorMessageProfile(hasFocus: Boolean, model: UserResponseModel, showError: (Int?) -> Unit) {
            when {
                !hasFocus && !model.isProviderValid() -> showError(R.string.provider_not_exists)
                else -> showError(null)
            }
        }
    }
}
