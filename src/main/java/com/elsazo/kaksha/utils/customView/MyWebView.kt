package com.elsazo.kaksha.utils.customView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The player's WebView. Long presses are consumed, so page text and links cannot be selected or copied.
 */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        isLongClickable = false
        setOnLongClickListener { true }
    }
}
