/*
 * Checks form fields before they are sent. fail returns false so that it can end a chain: the
 * combined checks join steps with && and ||, so evaluation stops at the first failing step. Values
 * are trimmed of spaces and control characters first.
 */
package com.elsazo.kaksha.utils.helper

import android.widget.EditText
import com.elsazo.kaksha.utils.CommonMethod

/**
 * Each check marks the first bad field with an error and focuses it. The referral code is optional
 * and is not checked.
 */
object MyValidator {

    private const val MIN_PASSWORD_LENGTH = 6

    private fun EditText.value() = text.toString().trim { it <= ' ' }

    private fun EditText.fail(message: String): Boolean {
        requestFocus()
        error = message
        return false
    }

    fun isEmailValid2(email: EditText): Boolean =
        if (CommonMethod.EMAIL_ADDRESS_PATTERN.matcher(email.value()).matches()) true
        else email.fail("Please enter valid email.")

    /**
     * The whole trimmed text must be exactly ten digits, so "+919000000001" or a nine-digit number
     * fails.
     */
    fun isMobileNumberValid2(mobile: EditText): Boolean =
        if (mobile.value().matches(Regex("[0-9]{10}"))) true
        else mobile.fail("Please enter valid mobile number.")

    /**
     * The first field takes an e-mail or a mobile number, so it is only checked for being empty;
     * the password is not trimmed, so a password made of spaces passes.
     */
    fun isLoginValid(email: EditText, password: EditText): Boolean = when {
        email.value().isEmpty() -> email.fail("Please enter email or mobile number.")
        password.text.toString().isEmpty() -> password.fail("Please enter password.")
        else -> true
    }

    fun isSignUpDataValid(
        name: EditText, mobile: EditText, email: EditText,
        password: EditText, repeatPassword: EditText, referral: EditText
    ): Boolean = isNameAndMobileValid(name, mobile) && isEmailValid2(email) &&
            isPasswordPairValid(password, repeatPassword)

    fun isSignUpDataValid1(
        name: EditText, mobile: EditText, email: EditText, domain: String,
        password: EditText, repeatPassword: EditText, referral: EditText
    ): Boolean = isNameAndMobileValid(name, mobile) &&
            (CommonMethod.EMAIL_ADDRESS_PATTERN.matcher(email.value() + domain).matches() ||
                    email.fail("Please enter valid email.")) &&
            isPasswordPairValid(password, repeatPassword)

    fun isResetPasswordDataValid(newPassword: EditText, confirmPassword: EditText): Boolean =
        isPasswordPairValid(newPassword, confirmPassword)

    private fun isNameAndMobileValid(name: EditText, mobile: EditText): Boolean =
        (name.value().isNotEmpty() || name.fail("Please enter name.")) && isMobileNumberValid2(mobile)

    /**
     * Length is counted after trimming, so " abc12 " has 5 characters and fails; the pair is also
     * compared trimmed.
     */
    private fun isPasswordPairValid(password: EditText, repeatPassword: EditText): Boolean = when {
        password.value().length < MIN_PASSWORD_LENGTH ->
            password.fail("Password must have at least $MIN_PASSWORD_LENGTH characters.")
        password.value() != repeatPassword.value() -> repeatPassword.fail("Passwords do not match.")
        else -> true
    }
}
