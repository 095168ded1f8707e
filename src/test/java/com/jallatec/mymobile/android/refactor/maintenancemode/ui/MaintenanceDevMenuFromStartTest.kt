/*
 * Starts the app with remote config defaults that turn maintenance mode on for gb, then follows it
 * to the maintenance screen. There it opens the dev menu through its activation callback and
 * checks that pressing save keeps the menu fragment added.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.ui

import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.DevMenu
import com.jallatec.mymobile.android.refactor.main.MainScreenStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class MaintenanceDevMenuFromStartTest {

    @Test
    fun saveInTheDevMenuOfTheMaintenanceScreenLeavesTheMenuOpen() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_config" to """{"maintenanceModeEnabled_AND":{"gb":true}}"""))
        // The launch must start the maintenance activity, whose intent is then used to build it.
        val opened = shadowOf(MainScreenStart.launch()).nextStartedActivity
        assertEquals(MaintenanceModeActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(MaintenanceModeActivity::class.java, opened).setup().get()

        // The dev menu password was right
        DestinationActivationCallback(activity).invoke()
        MainScreenStart.idle(1)
        // single() fails unless exactly one DevMenu fragment is attached.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DevMenu>().single()
        menu.binding.saveDevButton.performClick()
        MainScreenStart.idle(1)
        assertTrue(menu.isAdded)
    }
}
