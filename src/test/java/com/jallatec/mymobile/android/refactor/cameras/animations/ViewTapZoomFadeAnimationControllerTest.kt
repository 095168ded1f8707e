/*
 * Inflates the SIP player layout and attaches the tap controller to its image, with a fade
 * animator over the overlay. Each click on the image toggles the overlay: the first fades it to
 * alpha 0 and the second back to 1. Running the main looper for one second lets each animation
 * finish, so the assertion reads its end value.
 */
package com.jallatec.mymobile.android.refactor.cameras.animations

import android.os.Looper
import android.view.LayoutInflater
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewTapZoomFadeAnimationControllerTest {

    @Test
    fun tappingTheSnapshotFadesTheOverlayOutAndBackIn() {
        val binding = FrSipPlayerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        ViewTapZoomFadeAnimationController(image = binding.image, GroupFadeAnimator(targets = listOf(binding.overlay)))

        binding.image.performClick()
        // Robolectric's main looper is paused, so the animation only moves when its clock is
        // advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, binding.overlay.alpha, 0f)

        binding.image.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, binding.overlay.alpha, 0f)
    }
}
