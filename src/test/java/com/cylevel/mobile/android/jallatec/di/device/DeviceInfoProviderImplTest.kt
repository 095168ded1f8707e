/*
 * Builds a DeviceInfoProviderImpl over the Robolectric application and its uid and battery
 * providers, then checks two of the properties it derives.
 */
package com.cylevel.mobile.android.jallatec.di.device

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jallatec.mymobile.android.hybrid.push.PushRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val provider = DeviceInfoProviderImpl(context, DeviceUidProviderImpl(context), BatteryLevelProviderImpl(context))

    @Test
    fun idDeviceIsThePushTokenTheMessagingServiceStored() {
        // idDevice reads empty before storeRegistrationId and the stored token afterward, so the
        // getter reads the value on each access rather than at construction.
        assertEquals("", provider.idDevice)
        PushRepository.storeRegistrationId(context, "token-1")
        assertEquals("token-1", provider.idDevice)
    }

    @Test
    fun deviceNameNamesTheManufacturerOnce() {
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("X1")
        // Manufacturer "acme" with model "X1" gives "Acme X1". A model that already begins with
        // the manufacturer in any case, such as "ACME X1", comes back unchanged.
        assertEquals("Acme X1", provider.deviceName)
        ShadowBuild.setModel("ACME X1")
        assertEquals("ACME X1", provider.deviceName)
    }
}
