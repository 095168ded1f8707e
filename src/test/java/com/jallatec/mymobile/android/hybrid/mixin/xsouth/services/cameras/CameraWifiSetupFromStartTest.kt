package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import android.bluetooth.BluetoothAdapter
import com.cylevel.mobile.android.jallatec.JallatecApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class CameraWifiSetupFromStartTest {

    @Test
    fun aCameraNotFoundNearbyEndsTheWifiSetupWithTheHotspotTimeout() {
        val page = CamerasWebPage()
        shadowOf(page.activity.application).grantPermissions(
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        page.create("xsCameras")
        page.setAllCameras()

        // A camera the cloud doesn't list is looked for nearby; none answers within ten seconds.
        val asked = page.call("getWIFINetworks", """{"serial":"AB1234"}""")
        assertTrue(asked, !asked.contains("\"Code\""))
        page.idle(10)
        val answer = page.lastScript()
        assertTrue(answer, answer.contains("{\"Code\":9}"))
    }
}
