/*
 * Feeds each animation frame's Float value into the progress bar, as indeterminate or normal
 * progress depending on its mode, and in indeterminate mode also turns the arc's start angle.
 */
package tasks

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ProgressAnimatorListener(val progressBar: CircularProgressBar) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any other animated value type is skipped and leaves the bar unchanged.
        val progress = animation.animatedValue as? Float
        if (progress != null) {
            if (progressBar.indeterminateMode) {
                progressBar.progressIndeterminateMode = progress
            } else {
                progressBar.progress = progress
            }

            // Move the start angle with the progress
            if (progressBar.indeterminateMode) {
                // Maps a 0–100 value to degrees; for example, 50 gives 180.
                val angleProgress: Float = progress * 360 / 100
                val angleToMove = if (progressBar.isToRight(progressBar.z)) {
                    angleProgress
                } else {
                    -angleProgress
                }
                // Offsets from 270 degrees; for example, 50 yields 450 when isToRight holds,
                // otherwise 90.
                val currentStartAngle: Float =
                    angleToMove + 270f
                progressBar.startAngleIndeterminateMode = currentStartAngle
            }
        }
    }
}
