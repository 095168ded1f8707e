/*
 * Walks the developer menu from the launched main screen. Granting access shows one DevMenu
 * fragment, and its preset button fills the GraphQL URL field. The next buttons start the
 * dashboard activity and a share chooser for a zip of the logs, and cancel removes the menu.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui

import android.content.Intent
import android.os.Looper
import androidx.core.content.IntentCompat
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.domain.env.EnvironmentsFlavors
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class DevMenuFromStartTest {

    @Test
    fun theDevMenuButtonsFillPresetsOpenTheTalvoNorDashboardSendTheLogsAndClose() {
        val activity = MainScreenStart.launch()
        val looper = shadowOf(Looper.getMainLooper())

        // The password dialog let the developer in
        activity.presenter.onDevMenuAccessGranted()
        // Idling runs the posted work, so the menu is added before the fragment lookup.
        looper.idleFor(Duration.ofSeconds(1))
        // single() fails unless exactly one DevMenu is shown.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DevMenu>().single()

        menu.binding.gqlInt.performClick()
        assertEquals(menu.getGqlEndpointFor(EnvironmentsFlavors.INT), menu.binding.editGqlURL.text.toString())

        menu.binding.btnTalvoNorTest.performClick()
        // nextStartedActivity takes this intent off the queue, so the next read sees only the
        // chooser.
        assertEquals(TalvoNorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The logs go out as a zip through the share chooser
        menu.binding.btnSendLogs.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The zip type sits on the intent wrapped inside the chooser, not on the chooser itself.
        assertEquals("application/zip", IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!.type)

        menu.binding.cancelDevButton.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // The fragment is gone only after the looper has run the removal.
        assertFalse(menu.isAdded)
    }
}
