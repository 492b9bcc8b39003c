/*
 * Holds the status code and message returned by the reset-password endpoint.
 */
package com.elsazo.kaksha.auth.ui.resetPassword.data.model

data class ResetPasswordResponse(
    val responseCode: Int,
    val responseMessage: String,
)
