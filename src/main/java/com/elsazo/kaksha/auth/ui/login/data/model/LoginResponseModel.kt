/*
 * Wraps the login payload with the server's response code and message.
 */
package com.elsazo.kaksha.auth.ui.login.data.model

data class LoginResponseModel(
    val data: LoginDataParser,
    val responseCode: Int,
    val responseMessage: String
)
