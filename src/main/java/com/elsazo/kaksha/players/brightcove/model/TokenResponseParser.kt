/*
 * Models a token response: a response code and message around the token, timestamp and client id.
 */
package com.elsazo.kaksha.players.brightcove.model

data class TokenResponseParser(val data: ResponseSubParser, val responseCode: Int, val responseMessage: String) {
    data class ResponseSubParser(val token: String, val timestamp: String, val client_id: String)
}
