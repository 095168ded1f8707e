/*
 * Loads every animation the enum lists from its raw resource, synchronously and with the real
 * application context. Each one has to parse without an exception and last longer than zero, so a
 * missing or broken file fails here.
 */
package com.jallatec.cysatro.owa.android.component.lottieanimation

import org.robolectric.RuntimeEnvironment
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdLottieAnimationTest {

    @Test
    fun everyAnimationLoadsFromItsRawResource() {
        SdLottieAnimation.entries.forEach { animation ->
            val result = LottieCompositionFactory.fromRawResSync(
                RuntimeEnvironment.getApplication(), animation.rawRes
            )
            assertNull(result.exception)
            assertTrue(result.value!!.duration > 0f)
        }
    }
}
