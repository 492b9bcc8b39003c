/*
 * Holds the user id and OTP carried in a sign-up response.
 */
package com.elsazo.kaksha.auth.ui.signup.data.model

data class SignUpDetail(
        val user_id: String,
        val otp: String
)
