package com.torsalix.ui.signup

import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.extension.getContext
import com.torsalix.utils.FormValidator
import com.gartaria.request.RegistrationRequestModel

/**
 * Stateless helpers that write field values and flags into the passed model and report per-field
 * errors through errorAction as (field, message) pairs. A null message means the field currently
 * has no error.
 */
object SignupModelValidate {

    /**
     * Sets the password for the given [RegistrationRequestModel] and performs validation.
     *
     * @param password The password to be set for the user.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun setPassword(
        password: String,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        signUpModel.password = password
        signUpModel.isPasswordValid = FormValidator.isPasswordValid(password)
        // Recomputed on every password change so the match flag follows whichever field was edited
        // last. setConfirmPassword does the same from the other side.
        signUpModel.isPassSame = password == signUpModel.confirmPassword

        // If the password field is valid, send an error action
        if (signUpModel.isPasswordValid) {
            // The message is null, so this clears any error shown for the field. An invalid
            // password sends nothing here, so an earlier error stays until one of the focus-driven
            // checks runs.
            sendErrorAction(SignupField.PASSWORD, null, errorAction)
        }
    }

    /**
     * Sets the confirm password for the given [RegistrationRequestModel] and performs validation.
     *
     * @param conPassword The confirm password to be set for the user.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun setConfirmPassword(
        conPassword: String,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        signUpModel.confirmPassword = conPassword
        signUpModel.isConfirmPasswordValid = FormValidator.isPasswordValid(conPassword)
        // Mirrors setPassword so that editing either field keeps isPassSame current.
        signUpModel.isPassSame = conPassword == signUpModel.password

        // If the confirm password field is valid, send an error action
        if (signUpModel.isConfirmPasswordValid) {
            // Same clearing rule as setPassword: only a valid value clears the error, and an
            // invalid one leaves the current state untouched.
            sendErrorAction(SignupField.CON_PASSWORD, null, errorAction)
        }
    }

    /**
     * Updates the confirm password error state in the [RegistrationRequestModel] and triggers
     * the error handling for the confirm password field.
     *
     * @param hasFocus Indicates whether the confirm password field has focus.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun conPasswordError(
        hasFocus: Boolean,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Mark that the confirm password field has been interacted with
        signUpModel.isConfirmPasswordEntered = true

        // Determine the appropriate error message for the confirm password field
        FormValidator.getConfirmPasswordErrorMessage(hasFocus, signUpModel) {
            // The callback gets a nullable string resource ID, and null clears the error.
            sendErrorAction(SignupField.CON_PASSWORD, it, errorAction)
        }
    }

    /**
     * Updates the error state for a new confirm password in the [RegistrationRequestModel]
     * and triggers error handling for the confirm password field.
     *
     * @param hasFocus Indicates whether the confirm password field has focus.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun conNewPasswordError(
        hasFocus: Boolean,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Mark that the new confirm password field has been interacted with
        signUpModel.isConfirmPasswordEntered = true

        // Determine the appropriate error message for the new confirm password field
        FormValidator.getNewConfirmPasswordErrorMessage(hasFocus, signUpModel) {
            // Reports under CON_PASSWORD as conPasswordError does, so both confirm flows drive the
            // same field's error slot.
            sendErrorAction(SignupField.CON_PASSWORD, it, errorAction)
        }
    }

    /**
     * Checks if the provided old password is valid and triggers error handling for the old password field.
     *
     * @param hasFocus Indicates whether the old password field has focus.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     * @param isOldPasswordValid Indicates whether the old password is valid.
     * @param isOldPassword The old password to be validated.
     */
    fun isOldPasswordValidError(
        hasFocus: Boolean,
        errorAction: ActionLiveData<Pair<SignupField, String?>>,
        isOldPasswordValid: Boolean,
        isOldPassword: String
    ) {
        // Determine the appropriate error message for the old password field
        FormValidator.getOldPasswordErrorMessage(hasFocus, isOldPasswordValid, isOldPassword) {
            // The old-password error is keyed to OLD_PASSWORD regardless of which screen asks.
            sendErrorAction(SignupField.OLD_PASSWORD, it, errorAction)
        }
    }

    /**
     * Checks if the password is valid and triggers error handling for the password field.
     *
     * @param hasFocus Indicates whether the password field has focus.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun passwordError(
        hasFocus: Boolean,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Determine the appropriate error message for the password field
        FormValidator.getPasswordErrorMessage(hasFocus, signUpModel) { signupFields, error ->
            sendErrorAction(signupFields, error, errorAction)
        }
    }

    /**
     * Checks if the new password is valid and triggers error handling for the new password field.
     *
     * @param hasFocus Indicates whether the new password field has focus.
     * @param signUpModel The [RegistrationRequestModel] containing user registration data.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun newPasswordError(
        hasFocus: Boolean,
        signUpModel: RegistrationRequestModel,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Determine the appropriate error message for the new password field
        FormValidator.getNewPasswordErrorMessage(hasFocus, signUpModel) { signupFields, error ->
            sendErrorAction(signupFields, error, errorAction)
        }
    }

    /**
     * Sends an error action for a specific [SignupField] using the given error resource ID.
     *
     * @param type The [SignupField] for which the error action is triggered.
     * @param errorResId The resource ID of the error message.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun sendErrorAction(
        type: SignupField,
        errorResId: Int?,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Only a non-null ID is looked up, so null passes straight through as a clear and never
        // reaches getString. The text is resolved when this is called, using the current context.
        sendError(type, errorResId?.let { getContext().getString(it) }, errorAction)
    }

    /**
     * Sends an error action for a specific [SignupField] with the provided error message.
     *
     * @param type The [SignupField] for which the error action is triggered.
     * @param errorMessage The error message to be displayed.
     * @param errorAction The [ActionLiveData] for handling validation errors.
     */
    fun sendError(
        type: SignupField,
        errorMessage: String?,
        errorAction: ActionLiveData<Pair<SignupField, String?>>
    ) {
        // Every error and every clear for any field goes through this single pair-based action.
        errorAction.sendAction(Pair(type, errorMessage))
    }
}
