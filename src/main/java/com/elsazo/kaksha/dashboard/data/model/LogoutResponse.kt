/*
 * Holds a logout reply as a response code and a message.
 */
package com.elsazo.kaksha.dashboard.data.model

data class LogoutResponse(
    var responseCode: String,
    var responseMessage: String,
)
