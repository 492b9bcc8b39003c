/*
 * Mutable chat message record whose fields are all Strings, including date and time.
 */
package com.elsazo.kaksha.players.webPlayer.data.model

data class FirebaseChat(
    var date: String,
    var uid: String,
    var name: String,
    var time: String,
    var message: String
)
