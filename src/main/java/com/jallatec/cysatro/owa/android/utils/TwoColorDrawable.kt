package com.jallatec.cysatro.owa.android.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Background of an edge-to-edge screen: its upper half in one colour, which shows behind the status
 * bar, and its lower half in another, which shows behind the navigation bar.
 */
class TwoColorDrawable : Drawable() {

    private val topPaint = Paint()

    private val bottomPaint = Paint()

    /** Changes either colour, or both; a colour not given stays as it is. */
    fun updateColors(@ColorInt topColor: Int = topPaint.color, @ColorInt bottomColor: Int = bottomPaint.color) {
        topPaint.color = topColor
        bottomPaint.color = bottomColor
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

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
