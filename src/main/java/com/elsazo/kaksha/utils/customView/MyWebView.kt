package com.elsazo.kaksha.utils.customView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The player's WebView.
 */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
