/*
 * Shows a picture fitted and centred in the view, and lets the user pinch-zoom it and drag it
 * while zoomed. fitImage rebuilds the fitted matrix whenever the size or the drawable changes. The
 * scale listener post-multiplies zoomMatrix around the pinch focus, and onTouchEvent pans by the
 * finger's movement since last. zoomMatrix and scale are shared by all three and must agree, with
 * scale being the zoom relative to the fitted picture.
 */
package com.elsazo.kaksha.utils.customView

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture fits the view and can be pinch-zoomed (1x to 4x) and dragged while zoomed.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private val last = PointF()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The clamp works on the total zoom and is then turned back into a step: at scale 3.5
            // with scaleFactor 1.5, 5.25 is clamped to 4, so factor is 4 / 3.5 ≈ 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x the picture is refitted rather than left where pinches and drags put it.
            if (scale == 1f) fitImage() else imageMatrix = zoomMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    private fun fitImage() {
        val image = drawable ?: return
        // Before layout the size is 0, so the call is skipped and onSizeChanged fits the picture
        // later.
        if (width == 0 || height == 0) return
        scale = 1f
        zoomMatrix.setRectToRect(RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        imageMatrix = zoomMatrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                // Panning waits while a pinch is in progress and does nothing at 1x, so the fitted
                // picture stays put.
                if (!scaleDetector.isInProgress && scale > 1f) {
                    zoomMatrix.postTranslate(event.x - last.x, event.y - last.y)
                    imageMatrix = zoomMatrix
                }
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, last moves to a finger that stays down, so the next move
                // does not jump by the distance between the fingers.
                val remaining = if (event.actionIndex == 0) 1 else 0
                last.set(event.getX(remaining), event.getY(remaining))
            }
        }
        super.onTouchEvent(event)
        return true
    }
}
