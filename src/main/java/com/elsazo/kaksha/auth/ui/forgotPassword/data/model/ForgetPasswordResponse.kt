/*
 * Holds the forgot-password reply body: a detail object, numeric code and message.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword.data.model

import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpDetail

data class ForgetPasswordResponse(
    val data: SignUpDetail,
    val responseCode: Int,
    val responseMessage: String
)
