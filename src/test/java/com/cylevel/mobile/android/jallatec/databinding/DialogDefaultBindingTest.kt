package com.cylevel.mobile.android.jallatec.databinding

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.cylevel.mobile.android.jallatec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogDefaultBindingTest {

    @Test
    fun appThemedActivityInflatesTheLayoutThroughItsBinding() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val primary = TypedValue()
            activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)
            assertEquals(activity.getColor(R.color.jallatec_red), primary.data)

            val binding = DialogDefaultBinding.inflate(activity.layoutInflater)
            activity.setContentView(binding.root)

            assertSame(binding.tvTitle, activity.findViewById(R.id.tvTitle))
            assertSame(binding.btnPositive, activity.findViewById(R.NavigationIds.btnPositive))
            assertEquals("tvTitle", activity.resources.getResourceEntryName(R.id.tvTitle))
        }
    }
}
