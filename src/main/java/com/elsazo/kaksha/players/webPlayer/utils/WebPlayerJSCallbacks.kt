/*
 * Exposes player events to JavaScript in a WebView and forwards each one unchanged to a
 * MyWebViewCallbacks receiver; only pause events are also logged.
 */
package com.elsazo.kaksha.players.webPlayer.utils

import android.content.ContentValues.TAG
import android.util.Log
import android.webkit.JavascriptInterface

class WebPlayerJSCallbacks(myWebViewCallbacks: MyWebViewCallbacks) {

    private val myWebView: MyWebViewCallbacks = myWebViewCallbacks

    @JavascriptInterface
    fun onPauseEvent(currentTime: Long, totalDuration: Long) {
        Log.d(TAG, "onPauseEvent: "+currentTime+", and duration "+totalDuration)
        myWebView.onPauseEvent(currentTime, totalDuration)
    }

    @JavascriptInterface
    fun onPlayEvent(currentTime: Long, totalDuration: Long) {
        myWebView.onPlayEvent(currentTime, totalDuration)
    }

    @JavascriptInterface
    fun onSeekEvent(currentTime: Long, totalDuration: Long) {
        myWebView.onSeekEvent(currentTime, totalDuration)
    }

    @JavascriptInterface
    fun onVideoCompleted(time: Long){
        myWebView.onVideoCompleted(time)
    }

    @JavascriptInterface
    fun onVideoCurrentTime(currentTime: Long){
        myWebView.onVideoCurrentTime(currentTime)
    }

    @JavascriptInterface
    fun onVideoLength(length: Long){
        myWebView.onVideoLength(length)
    }
}
