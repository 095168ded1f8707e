package com.jallatec.mymobile.android.refactor.cameras.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import app.camera.animation.GroupFadeAnimationFactory
import com.jallatec.mymobile.android.utils.view.alphaAnim

/**
 * Fades a group of views out and back in together. The views start shown; each [fade] turns the
 * group the other way from wherever the running fade has left it.
 */
class GroupFadeAnimator(targets: List<View>) {

    @JvmField
    val views: List<View> = targets

    @Suppress("UNCHECKED_CAST")
    private val fadeIns by lazy { GroupFadeAnimationFactory(this, FADE_IN).invoke() as List<Animator> }

    @Suppress("UNCHECKED_CAST")
    private val fadeOuts by lazy { GroupFadeAnimationFactory(this, FADE_OUT).invoke() as List<Animator> }

    private var shown = true
    private var running: AnimatorSet? = null

    fun fade() {
        running?.cancel()
        shown = !shown
        running = AnimatorSet().apply {
            playTogether(if (shown) fadeIns else fadeOuts)
            start()
        }
    }

    companion object {
        private const val FADE_IN = 0
        private const val FADE_OUT = 1
        private const val FADE_DURATION_MS = 300L

        @JvmStatic
        fun createFade(animator: GroupFadeAnimator, view: View, alpha: Float): Animator =
            view.alphaAnim(alpha, FADE_DURATION_MS)
    }
}
