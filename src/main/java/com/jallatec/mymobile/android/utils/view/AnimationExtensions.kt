package com.jallatec.mymobile.android.utils.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Animates the view's alpha from its current value to [to] over [duration] ms. */
fun View.alphaAnim(to: Float, duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.ALPHA, to).setDuration(duration)

/** Animates the view's translationX from its current value to [to] over [duration] ms. */
fun View.translationXAnim(to: Float, duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, to).setDuration(duration)

/** Grows the view to [scale] times its size while fading it out, over [duration] ms. */
fun View.scaleFadeOutAnim(scale: Float, duration: Long): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, scale),
        PropertyValuesHolder.ofFloat(View.ALPHA, 0F)
    ).setDuration(duration)
