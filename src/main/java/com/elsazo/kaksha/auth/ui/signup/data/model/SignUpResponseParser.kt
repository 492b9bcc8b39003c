/*
 * Sign-up response shape: a SignUpDetail payload plus a numeric response code and a message.
 */
package com.elsazo.kaksha.auth.ui.signup.data.model

data class SignUpResponseParser(
        val `data`: SignUpDetail,
        val responseCode: Int,
        val responseMessage: String
)
