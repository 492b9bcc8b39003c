/*
 * Immutable data class that pairs a numeric response code with its message text.
 */
package com.elsazo.kaksha.players.webPlayer.data.model

data class AddCommentModel(
    val responseCode: Int,
    val responseMessage: String
)
