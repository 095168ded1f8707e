package com.jallatec.mymobile.android.refactor.cameras.animations

import android.widget.ImageView

/**
 * Lets a tap on the zoomable still [image] fade the views of [fadeAnimator] (the overlay drawn
 * over it) out, and the next tap back in.
 */
class ViewTapZoomFadeAnimationController(
    image: ImageView,
    fadeAnimator: GroupFadeAnimator,
) {
    init {
        image.setOnClickListener { fadeAnimator.fade() }
    }
}
