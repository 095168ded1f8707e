package com.jallatec.cysatro.owa.android.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Background for edge-to-edge screens: the top half in one color (behind the status bar), the
 * bottom half in another (behind the navigation bar). Both start transparent.
 */
class TwoColorDrawable : Drawable() {

    private val topPaint = Paint().apply { color = Color.TRANSPARENT }
    private val bottomPaint = Paint().apply { color = Color.TRANSPARENT }

    /** Sets the colors given; a null one keeps its color. */
    fun updateColors(@ColorInt topColor: Int? = null, @ColorInt bottomColor: Int? = null) {
        topColor?.let { topPaint.color = it }
        bottomColor?.let { bottomPaint.color = it }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val middle = bounds.exactCenterY()
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), middle, topPaint)
        canvas.drawRect(bounds.left.toFloat(), middle, bounds.right.toFloat(), bounds.bottom.toFloat(), bottomPaint)
    }

    override fun setAlpha(alpha: Int) {
        topPaint.alpha = alpha
        bottomPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        topPaint.colorFilter = colorFilter
        bottomPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
