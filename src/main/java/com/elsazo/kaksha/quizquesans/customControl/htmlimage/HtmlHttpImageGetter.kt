package com.elsazo.kaksha.quizquesans.customControl.htmlimage

import android.widget.TextView
import com.elsazo.kaksha.quizquesans.customControl.PicassoImageGetter

/**
 * Fetches the HTML's images over HTTP and fits them to the TextView's width (the screen width
 * before it is laid out), keeping their aspect ratio.
 */
class HtmlHttpImageGetter(textView: TextView) : PicassoImageGetter(textView, 0, 0) {
    override val maxWidth: Int
        get() = (textView.width - textView.paddingLeft - textView.paddingRight)
            .takeIf { it > 0 } ?: textView.resources.displayMetrics.widthPixels
    override val maxHeight: Int get() = Int.MAX_VALUE
}
