/*
 * Wraps a VerifyOtpDetail payload together with an integer responseCode and a responseMessage
 * string.
 */
package com.elsazo.kaksha.auth.ui.otpVerification.data.model

data class VerifyOtpResponse(
    val data: VerifyOtpDetail,
    val responseCode: Int,
    val responseMessage: String
)
