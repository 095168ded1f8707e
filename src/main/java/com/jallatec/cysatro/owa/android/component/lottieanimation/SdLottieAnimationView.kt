/*
 * Shows a looping Lottie animation by hosting the classic LottieAnimationView inside Compose.
 * AnimatedVisibility fades it in and out with isVisible, and the view is configured once, when its
 * factory runs.
 */
package com.jallatec.cysatro.owa.android.component.lottieanimation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays [animation] in a loop over the whole space while [isVisible]; it fades in and out.
 */
@Composable
fun SdLottieAnimationView(
    modifier: Modifier = Modifier,
    animation: SdLottieAnimation,
    isVisible: Boolean = true,
) {
    // Once the fade-out ends, the content leaves the composition. Showing it again runs the
    // factory anew, so the animation restarts from its first frame.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The factory runs only once per view, so keying on animation is what swaps in a new view
        // when a different animation is passed.
        key(animation) {
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setAnimation(animation.rawRes)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                },
                modifier = modifier.fillMaxSize(),
            )
        }
    }
}
