/*
 * Checks the field rules behind the account forms: FormValidator's length and content checks, and
 * the message each of its error methods reports through a callback. It also checks the password
 * and match flags that SignupModelValidate keeps on a RegistrationRequestModel. model() sets both
 * passwords through SignupModelValidate, so the flags are set as the forms set them. single() and
 * pair() turn a callback-style check into a value the assertions can compare. single() starts from
 * -1, so a check that never calls back fails its assertion rather than passing as a null message.
 */
package com.torsalix

import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.UserResponseModel
import com.torsalix.core.plateform.ActionLiveData
import com.torsalix.ui.signup.SignupField
import com.torsalix.ui.signup.SignupField.CON_PASSWORD
import com.torsalix.ui.signup.SignupField.PASSWORD
import com.torsalix.ui.signup.SignupModelValidate
import com.torsalix.utils.FormValidator
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The form rules that login, sign-up and the password screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountFormRulesTest {

    /** Delivers what the app's start posted to the shared live data before the looper is reset. */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The live data only receives the field errors. Nothing reads it here; the assertions use the
     * flags left on the model.
     */
    private fun model(password: String, confirm: String) = RegistrationRequestModel().also { m ->
        val errors = ActionLiveData<Pair<SignupField, String?>>()
        SignupModelValidate.setPassword(password, m, errors)
        SignupModelValidate.setConfirmPassword(confirm, m, errors)
    }

    /** What one check reports: the field (if it names one) and the message's resource. */
    private fun single(check: ((Int?) -> Unit) -> Unit): Int? { var r: Int? = -1; check { r = it }; return r }

    /**
     * Collects every callback in call order, so the assertions fix both which fields get a message
     * and their order.
     */
    private fun pair(check: ((SignupField, Int?) -> Unit) -> Unit) =
        ArrayList<Pair<SignupField, Int?>>().also { l -> check { f, m -> l += f to m } }

    @Test
    fun passwordsNeedSixToFifteenCharactersWithALetterOrADigit_userNamesFive() {
        // The passing cases cover both length limits, 6 and 15 characters; "a!!!!!" passes with a
        // single letter.
        listOf("abcdef", "123456", "abc123", "a!!!!!", "fifteen15chars!").forEach { assertTrue(it, FormValidator.isPasswordValid(it)) }
        // These fail for three reasons: no letter or digit, only 4 characters, and 16 characters,
        // one past the limit.
        listOf("!!!!!!", "abc1", "sixteen16chars!!").forEach { assertFalse(it, FormValidator.isPasswordValid(it)) }
        assertTrue(FormValidator.isUserNameValid("abcde"))
        assertFalse(FormValidator.isUserNameValid("abcd"))
        assertFalse(FormValidator.isEmptyValidation(""))
    }

    @Test
    fun userNameMessages() {
        // A three-letter name whose valid flag is false gets the length message.
        val short = RegistrationRequestModel().apply { userName = "abc"; isUserNameValid = false }
        assertEquals(R.string.username_length_error, single { FormValidator.getUsernameErrorMessage(false, short, it) })
        // A model with no name at all gets the general username message instead of the length one.
        assertEquals(R.string.username_error, single { FormValidator.getUsernameErrorMessage(false, RegistrationRequestModel(), it) })
        // With the first argument true, the check reports null even for the short name.
        assertEquals(null, single { FormValidator.getUsernameErrorMessage(true, short, it) })
    }

    @Test
    fun confirmPasswordMessages_invalidBeforeEmptyBeforeMismatch() {
        // "abc" is too short for a password and gets the invalid message; "" gets the empty
        // message; a well-formed but different value gets the mismatch message.
        assertEquals(R.string.con_password_invalid, single { FormValidator.getConfirmPasswordErrorMessage(false, model("secret1", "abc"), it) })
        assertEquals(R.string.con_password_empty_error, single { FormValidator.getConfirmPasswordErrorMessage(false, model("secret1", ""), it) })
        assertEquals(R.string.password_not_same, single { FormValidator.getConfirmPasswordErrorMessage(false, model("secret1", "secret2"), it) })
        assertEquals(null, single { FormValidator.getConfirmPasswordErrorMessage(false, model("secret1", "secret1"), it) })
        // The new-password variant reports its own mismatch string for the same inputs.
        assertEquals(R.string.new_password_not_same, single { FormValidator.getNewConfirmPasswordErrorMessage(false, model("secret1", "secret2"), it) })
    }

    @Test
    fun passwordMessages_onLeavingTheFieldAndWhileTyping() {
        // An invalid or empty password reports only the PASSWORD field; no confirm entry follows.
        assertEquals(listOf(PASSWORD to R.string.password_invalid), pair { FormValidator.getPasswordErrorMessage(false, model("abc", ""), it) })
        assertEquals(listOf(PASSWORD to R.string.password_empty_error), pair { FormValidator.getPasswordErrorMessage(false, model("", "x"), it) })
        // Once the password is valid, two entries come back: PASSWORD cleared with null, then the
        // confirm field's own message.
        assertEquals(listOf(PASSWORD to null, CON_PASSWORD to R.string.password_not_same),
            pair { FormValidator.getPasswordErrorMessage(true, model("secret1", "secret2"), it) })
        assertEquals(listOf(PASSWORD to null, CON_PASSWORD to R.string.con_password_invalid),
            pair { FormValidator.getPasswordErrorMessage(true, model("secret1", "abc"), it) })
        assertEquals(listOf(PASSWORD to null, CON_PASSWORD to null), pair { FormValidator.getPasswordErrorMessage(false, model("secret1", "secret1"), it) })
        assertEquals(listOf(PASSWORD to R.string.new_password_invalid), pair { FormValidator.getNewPasswordErrorMessage(false, model("abc", ""), it) })
    }

    @Test
    fun oldPasswordMessages() {
        // Old password: empty gives the empty message, and a non-empty value with the second flag
        // false gives the invalid message.
        assertEquals(R.string.old_password_empty, single { FormValidator.getOldPasswordErrorMessage(false, false, "", it) })
        assertEquals(R.string.old_password_invalid, single { FormValidator.getOldPasswordErrorMessage(false, false, "wrong1", it) })
        assertEquals(null, single { FormValidator.getOldPasswordErrorMessage(false, true, "secret1", it) })
    }

    @Test
    fun editingEitherPasswordKeepsTheMatchCurrent() {
        // Setting either field through SignupModelValidate recomputes isPassSame, so editing one
        // side alone can break or restore the match.
        val m = model("secret1", "secret1")
        assertTrue(m.isPassSame && m.isPasswordValid && m.isConfirmPasswordValid)
        SignupModelValidate.setPassword("secret2", m, ActionLiveData())
        assertFalse(m.isPassSame)
        SignupModelValidate.setConfirmPassword("secret2", m, ActionLiveData())
        assertTrue(m.isPassSame)
    }

    @Test
    fun profileEmailMessages_aWellFormedAddressHasNone() {
        // A fresh profile with a well-formed address reports no message; only the cleared
        // isEmailValid flag brings the invalid-address message.
        val profile = UserResponseModel().apply { email = "ann@example.com" }
        assertEquals(null, single { FormValidator.getEmailAddressErrorMessageProfile(false, profile, it) })
        profile.apply { email = "ann@"; isEmailValid = false }
        assertEquals(R.string.error_invalid_email_address, single { FormValidator.getEmailAddressErrorMessageProfile(false, profile, it) })
    }
}
