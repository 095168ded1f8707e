package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLEGattCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = JallatecApplication::class)
class CameraWifiSetupFromStartTest {

    private fun bluetoothPage(): CamerasWebPage {
        val page = CamerasWebPage()
        shadowOf(page.activity.application).grantPermissions(
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        page.create("xsCameras")
        page.setAllCameras()
        return page
    }

    @Test
    fun aCameraNotFoundNearbyEndsTheWifiSetupWithTheHotspotTimeout() {
        val page = bluetoothPage()

        // A camera the cloud doesn't list is looked for nearby; none answers within ten seconds.
        val asked = page.call("getWIFINetworks", """{"serial":"AB1234"}""")
        assertTrue(asked, !asked.contains("\"Code\""))
        page.idle(10)
        val answer = page.lastScript()
        assertTrue(answer, answer.contains("{\"Code\":9}"))
    }

    @Test
    fun anOfflineCameraFoundNearbyIsGivenTheChosenNetworkOverBluetooth() {
        val page = bluetoothPage()
        // The camera has lost its network: the cloud lists it offline and it advertises nearby.
        CamerasService.getCamService().getCameraBySerial(CamerasWebPage.SERIAL).isOnline = false
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(device).setName("SNH-C6415BN-6415")

        page.call("getWIFINetworks", """{"serial":"${CamerasWebPage.SERIAL}"}""")
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(1, ScanResult(device, null, -50, 0))
        page.idle(1)
        val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (uuid in listOf(BLEGattCallback.UUID_DEVICE_INFO, BLEGattCallback.UUID_WIFI_SCAN, BLEGattCallback.UUID_SET_WIFI_SETTINGS)) {
            service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
        service.getCharacteristic(UUID.fromString(BLEGattCallback.UUID_DEVICE_INFO)).value =
            """{"serial":"${CamerasWebPage.SERIAL}","model":"SNH-C6415BN"}""".toByteArray()
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        page.idle(1)

        page.call("connectCamera", """{"serial":"${CamerasWebPage.SERIAL}",""" +
            """"wifiCredentials":{"ssid":"Home","encryptionType":"WPA","password":"secret"}}""")
        assertEquals("""{"ssid":"Home","securityType":"WPA","password":"secret"}""",
            String(shadowOf(gatt).latestWrittenBytes))
    }
}
