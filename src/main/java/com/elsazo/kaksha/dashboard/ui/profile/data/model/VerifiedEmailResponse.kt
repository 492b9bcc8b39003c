/*
 * Wraps an email-verification reply whose payload carries only an OTP string.
 */
package com.elsazo.kaksha.dashboard.ui.profile.data.model

data class VerifiedEmailResponse(
    val data: Data,
    val responseCode: Int,
    val responseMessage: String
) {
    data class Data(
        val otp: String
    )
}
