package com.elsazo.kaksha.quizquesans.customControl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso

/**
 * Loads each <img> of the HTML through Picasso, scaled down to fit maxWidth x maxHeight, and sets
 * the TextView's text again once the image is in so the span is redrawn at its size.
 */
open class PicassoImageGetter(
    protected val textView: TextView,
    private val width: Int,
    private val height: Int
) : Html.ImageGetter {

    protected open val maxWidth: Int get() = width
    protected open val maxHeight: Int get() = height

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        if (!source.isNullOrBlank()) Picasso.get().load(source).into(holder)
        return holder
    }

    private inner class DrawableHolder : BitmapDrawable(textView.resources, null as Bitmap?),
        com.squareup.picasso.Target {
        private var image: Drawable? = null

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
            val w = (bitmap.width * scale).toInt()
            val h = (bitmap.height * scale).toInt()
            image = BitmapDrawable(textView.resources, bitmap).also { it.setBounds(0, 0, w, h) }
            setBounds(0, 0, w, h)
            textView.text = textView.text
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
}
