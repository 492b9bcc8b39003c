/*
 * Holds one quality option as a width, height and bitrate.
 */
package com.elsazo.kaksha.players.brightcove.model

data class BrightQuality(
    val width: Int,
    val height: Int,
    val bitrate: Int
)
