/*
 * Inflates two view bindings inside a plain AppCompatActivity set up by Robolectric. The tests
 * check that theme attributes, view ids, bound fields and an anim resource all resolve. The first
 * test confirms that the theme maps colorPrimary to jallatec_red before it inflates
 * DialogDefaultBinding and sets it as content. The second inflates CvMainAlarmStateBinding without
 * attaching it.
 */
package com.cylevel.mobile.android.jallatec.databinding

import android.util.TypedValue
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.cylevel.mobile.android.jallatec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogDefaultBindingTest {

    @Test
    fun appThemedActivityInflatesTheLayoutThroughItsBinding() {
        // use closes the controller when the block ends.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val primary = TypedValue()
            // With resolveRefs set to true, theme references are followed, so data holds the final
            // color value compared on the next line.
            activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
            assertEquals(activity.getColor(R.color.jallatec_red), primary.data)

            val binding = DialogDefaultBinding.inflate(activity.layoutInflater)
            activity.setContentView(binding.root)

            // assertSame requires the binding's field to be the very view found in the content
            // tree.
            assertSame(binding.tvTitle, activity.findViewById(R.id.tvTitle))
            assertSame(binding.btnPositive, activity.findViewById(R.id.btnPositive))
            assertEquals("tvTitle", activity.resources.getResourceEntryName(R.id.tvTitle))
        }
    }

    @Test
    fun libraryViewsReadTheirOwnResourcesAndTheTradedTypesResolve() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // MaterialCardView and CircularProgressBar read their styleables through the R
            // classes the build writes; anim and attr are the types aapt swaps while it packages.
            val binding = CvMainAlarmStateBinding.inflate(activity.layoutInflater)

            // The layout's root view is the same object as the view bound as vAlarmState.
            assertSame(binding.rootView, binding.vAlarmState)
            assertSame(binding.materialCardView, binding.root.findViewById(R.id.materialCardView))
            // Loading R.anim.fade_out as an AlphaAnimation checks that the anim id resolves to an
            // alpha animation resource.
            assertTrue(AnimationUtils.loadAnimation(activity, R.anim.fade_out) is AlphaAnimation)
        }
    }
}
