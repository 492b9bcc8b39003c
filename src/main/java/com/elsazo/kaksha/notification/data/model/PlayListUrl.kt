/*
 * One playable link with quality, type and size; width and height stay Strings.
 */
package com.elsazo.kaksha.notification.data.model

data class PlayListUrl(
    var quality: String,
    var type: String,
    var width: String,
    var height: String,
    var link: String
)
