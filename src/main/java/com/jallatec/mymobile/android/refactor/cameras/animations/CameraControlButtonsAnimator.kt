/*
 * Animates the camera capture controls and a microphone button: showing slides the capture layout
 * left and the mic container right while fading the mic in, and hiding reverses this, then sets
 * both mic views to GONE. A separate pulse on the given image repeats while the buttons are shown.
 * The buttonsShown flag connects the calls: the show call runs only when the buttons are hidden,
 * and the pulse and hide calls run only after a show. The pulse set is built once and restarts
 * itself from its own end listener until pulseStopped is set.
 */
package com.jallatec.mymobile.android.refactor.cameras.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import com.jallatec.mymobile.android.utils.view.alphaAnim
import com.jallatec.mymobile.android.utils.view.scaleFadeOutAnim
import com.jallatec.mymobile.android.utils.view.translationXAnim

class CameraControlButtonsAnimator(
    pulseImage: ImageView,
    private val btnControlMicContainer: View,
    private val btnControlMic: View
) {

    /**
     * Set as soon as the show or hide animation is started, not when it finishes, so the other
     * calls see the new state at once.
     */
    private var buttonsShown = false
    /**
     * Read by the pulse end listener, and set before the set is ended so that the forced end does
     * not restart the pulse.
     */
    private var pulseStopped = false

    /**
     * Built once and reused for every cycle: alpha goes to 0.5 over 75 ms, then the image scales
     * to 1.5 and fades out over 500 ms.
     */
    private val pulseAnimatorSet = AnimatorSet()
        .apply {
            playSequentially(
                pulseImage.alphaAnim(
                    0.5F,
                    75L
                ).apply {
                    interpolator = AccelerateInterpolator()
                },
                pulseImage.scaleFadeOutAnim(
                    1.5F,
                    500L
                ).apply {
                    interpolator = AccelerateInterpolator()
                }
            )
        }

    fun startButtonsTranslationAnimation(
        measureCaptureControlViewWidth: () -> Float,
        getCaptureControlLayout: () -> View
    ) {
        if (buttonsShown) return

        val captureControlViewWidth = measureCaptureControlViewWidth()
        // The distance is 5/8 of the measured width; for example, 400 gives 200 + 50 = 250, so the
        // capture layout moves -250 and the mic container +250.
        val translationDistance = (captureControlViewWidth / 2) + (captureControlViewWidth / 8)

        val captureControlTranslationAnimator = getCaptureControlLayout().translationXAnim(-translationDistance, 300L)
        val micContainerTranslationAnimator = btnControlMicContainer.translationXAnim(translationDistance, 100L)
        val microphoneButtonFadeInAnimator = btnControlMicContainer.alphaAnim(1F, 250L)

        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Alpha is zeroed before the views become visible, so the fade-in starts from
                    // transparent instead of showing the button at full opacity first.
                    btnControlMicContainer.alpha = 0F
                    btnControlMicContainer.visibility = View.VISIBLE
                    btnControlMic.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // No action needed on animation end.
                }
                override fun onAnimationCancel(animation: Animator) {
                    // No action needed on animation cancel
                }
                override fun onAnimationRepeat(animation: Animator) {
                    // No action needed on animation repeat
                }
            })
            playTogether(
                captureControlTranslationAnimator,
                micContainerTranslationAnimator,
                microphoneButtonFadeInAnimator
            )
            start()
        }

        buttonsShown = true
    }

    fun startMicPulseAnimation() {
        if (!buttonsShown) return
        // isStarted is also true during the start delay, so a repeated call does not attach a
        // second restart listener.
        if (pulseAnimatorSet.isStarted) return

        stopMicPulseAnimation()
        pulseStopped = false
        pulseAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Restarts the pulse after a pause until it is stopped
            override fun onAnimationEnd(animation: Animator) {
                if (pulseStopped.not()) {
                    // The delay stays on the shared set, so every later start waits 750 ms,
                    // including one from a fresh startMicPulseAnimation.
                    pulseAnimatorSet.startDelay = 750L
                    pulseAnimatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        pulseAnimatorSet.start()
    }

    fun stopMicPulseAnimation() {
        if (!buttonsShown) return
        if (pulseAnimatorSet.isStarted.not()) return

        pulseStopped = true

        // end() fires onAnimationEnd, which is why pulseStopped is already true. Listeners are
        // removed afterwards so that the next start attaches exactly one.
        pulseAnimatorSet.end()
        pulseAnimatorSet.cancel()
        pulseAnimatorSet.removeAllListeners()
    }

    fun stopAllAnimations(getCaptureControlLayout: () -> View) {
        if (buttonsShown.not()) return

        stopMicPulseAnimation()

        // Targets are 0, so the views return to their resting offsets whatever distance the show
        // step used.
        val captureControlTranslationAnimatorBack = getCaptureControlLayout().translationXAnim(0F, 300L)
        val micContainerTranslationAnimatorBack = btnControlMicContainer.translationXAnim(0F, 100L)
        val microphoneButtonFadeOutAnimator = btnControlMicContainer.alphaAnim(0F, 250L)

        AnimatorSet().apply {
            doOnEnd {
                // If the buttons were shown again before this set finished, the mic views stay
                // visible.
                if (buttonsShown) return@doOnEnd
                btnControlMicContainer.visibility = View.GONE
                btnControlMic.visibility = View.GONE
            }
            playTogether(
                captureControlTranslationAnimatorBack,
                micContainerTranslationAnimatorBack,
                microphoneButtonFadeOutAnimator
            )
            start()
        }

        buttonsShown = false
    }
}
