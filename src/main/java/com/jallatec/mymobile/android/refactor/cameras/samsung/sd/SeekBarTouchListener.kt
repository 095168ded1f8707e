package com.jallatec.mymobile.android.refactor.cameras.samsung.sd

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps a drag on the SD-card player's position bar from being taken by the views around it; kind
 * 1 is the portrait bar, 0 the landscape one. The bar itself handles the touch.
 */
class SeekBarTouchListener(private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
