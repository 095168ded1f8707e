/*
 * Checks that PerimetralAlarmStateView paints its card #E30613 and shows the arm icon when the
 * perimeter is armed, then turns the same card white with the disarm icon when disarmed.
 */
package com.jallatec.mymobile.android.lite.alarm.customviews

import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.domain.models.alarms.PerimetralAlarmStatusModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PerimetralAlarmStateViewTest {

    @Test
    fun armedPerimeterShowsOnTheAlarmColourAndDisarmedOnWhite() {
        // Wraps the application in a MaterialComponents theme before the view inflates its layout.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val view = PerimetralAlarmStateView(context)
        // setup is called before any setState, with isTypeCU false.
        view.setup(isTypeCU = false)

        view.setState(PerimetralAlarmStatusModel.ARMED)
        // The card is looked up once and read again after the switch, so both colours come from
        // the same view.
        val card = view.findViewById<CardView>(R.id.materialCardView)!!
        assertEquals(Color.parseColor("#E30613"), card.cardBackgroundColor.defaultColor)
        // Only that a view with this id exists is checked, not its visibility.
        assertNotNull(view.findViewById(R.id.ivLiteAlarm_perimetral_arm))

        view.setState(PerimetralAlarmStatusModel.DISARMED)
        assertEquals(Color.WHITE, card.cardBackgroundColor.defaultColor)
        assertNotNull(view.findViewById(R.id.ivLiteAlarm_perimetral_disarm))
    }
}
