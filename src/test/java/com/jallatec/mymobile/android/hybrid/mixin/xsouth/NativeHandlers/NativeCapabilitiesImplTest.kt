/*
 * Checks that NativeCapabilitiesImpl reports permissions in its capabilities JSON. It also checks
 * that the class posts a CapabilitiesChangeEvent on OWAEventBus only when something changed since
 * the last check. The test shares the implementation's StorageSystemImpl, so a value written there
 * is the change the next checkForChangesAndNotify sees. Device info and biometry come from
 * reflection proxies, and the permission state from a real PermissionStateResolver.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.app.Activity
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.js.CapabilitiesChangeEvent
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.permission.PermissionPreferences
import com.jallatec.mymobile.android.permission.PermissionStateResolver
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager
import de.halfbit.tinybus.Subscribe
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeCapabilitiesImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val storage = StorageSystemImpl(activity)
    /**
     * The DeviceInfoProvider proxy answers every method call with "device", and the
     * BiometryManager proxy answers every call with false.
     */
    private val capabilities = NativeCapabilitiesImpl_Factory.newInstance(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceInfoProvider::class.java)) { _, _, _ -> "device" } as DeviceInfoProvider,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BiometryManager::class.java)) { _, _, _ -> false } as BiometryManager,
        storage,
        PermissionStateResolver(activity.applicationContext, PermissionPreferences(activity.applicationContext))
    )

    /**
     * Bus subscriber that counts CapabilitiesChangeEvent deliveries.
     */
    class Session {
        var changes = 0

        @Subscribe
        fun onEvent(event: CapabilitiesChangeEvent) {
            changes++
        }
    }

    @Test
    fun capabilitiesTellPermissionsAndAChangeIsPostedOnce() {
        val device = capabilities.getCapabilities(activity).getJSONObject("device")
        // Write-storage permission is expected to read as granted under device.permissions.
        assertEquals("granted", device.getJSONObject("permissions").getString("storageWrite"))

        val session = Session()
        OWAEventBus.register(session, OwaSubscriberType.Session())
        try {
            capabilities.checkForChangesAndNotify(activity)
            capabilities.checkForChangesAndNotify(activity)
            // Two checks with nothing changed post no event.
            assertEquals(0, session.changes)
            storage.storeData("language", "fr")
            capabilities.checkForChangesAndNotify(activity)
            capabilities.checkForChangesAndNotify(activity)
            // Storing a new language makes only the next check post; the one after it sees no
            // further change.
            assertEquals(1, session.changes)
        } finally {
            // Unregistering in finally keeps the subscriber off the shared bus even when an
            // assertion fails.
            OWAEventBus.unregister(session, OwaSubscriberType.Session())
        }
    }
}
