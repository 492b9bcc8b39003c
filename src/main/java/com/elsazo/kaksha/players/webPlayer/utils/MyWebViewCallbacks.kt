/*
 * Receives video player events from a web page, with times and durations passed on as Long values.
 */
package com.elsazo.kaksha.players.webPlayer.utils

interface MyWebViewCallbacks {

    fun onPauseEvent(currentTime: Long, totalDuration: Long)

    fun onPlayEvent(currentTime: Long, totalDuration: Long)

    fun onVideoCompleted(currentTime: Long)

    fun onSeekEvent(currentTime: Long, totalDuration: Long)

    fun onVideoCurrentTime(currentTime: Long)

    fun onVideoLength(totalDuration: Long)
}
