/*
 * Takes cameras through Wi-Fi setup over Bluetooth LE from the app's start, with Robolectric
 * shadows playing the nearby camera. bluetoothPage grants permissions and turns Bluetooth on
 * before the service exists. giveNetworkOverBluetooth marks a camera offline, answers the
 * service's scan, offers GATT characteristics, connects and sends the chosen network. The tests
 * check the timeout answer, the written bytes, and two setups in a row followed by a plain
 * connect.
 */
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

    /**
     * The permissions and the enabled adapter are in place before the service instance is created,
     * so they already hold when it starts.
     */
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
        // The immediate answer carries no code; the result comes later as another script.
        assertTrue(asked, !asked.contains("\"Code\""))
        // Runs main looper time ten seconds ahead so the nearby search can end.
        page.idle(10)
        val answer = page.lastScript()
        assertTrue(answer, answer.contains("{\"Code\":9}"))
    }

    /** The camera loses its network, is found nearby and is given the network "Home" over Bluetooth. */
    private fun giveNetworkOverBluetooth(page: CamerasWebPage, serial: String, model: String, address: String): BluetoothGatt {
        // The camera has lost its network: the cloud lists it offline and it advertises nearby.
        CamerasService.getCamService().getCameraBySerial(serial).isOnline = false
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(address)
        // The advertised name is the model, a dash and the serial's last four characters, so
        // serial SD6410 gives a name ending in "-6410".
        shadowOf(device).setName("$model-${serial.takeLast(4)}")

        page.call("getWIFINetworks", """{"serial":"$serial"}""")
        // The scan that getWIFINetworks started must have registered exactly one callback, or
        // single() fails; the result reports the device at signal strength -50.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(1, ScanResult(device, null, -50, 0))
        // Idling lets the service act on the scan result and open the GATT connection that the
        // next lines look up.
        page.idle(1)
        // Only the three characteristic UUIDs from BLEGattCallback matter; each is readable and
        // writable.
        val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (uuid in listOf(BLEGattCallback.UUID_DEVICE_INFO, BLEGattCallback.UUID_WIFI_SCAN, BLEGattCallback.UUID_SET_WIFI_SETTINGS)) {
            service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
        // The device info characteristic holds the serial and model as JSON bytes.
        service.getCharacteristic(UUID.fromString(BLEGattCallback.UUID_DEVICE_INFO)).value =
            """{"serial":"$serial","model":"$model"}""".toByteArray()
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(service)
        // The service is made discoverable before the connection is reported, so discovery after
        // connecting finds it.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        page.idle(1)

        // The credentials sent here are what the caller later reads back through the returned
        // gatt.
        page.call("connectCamera", """{"serial":"$serial",""" +
            """"wifiCredentials":{"ssid":"Home","encryptionType":"WPA","password":"secret"}}""")
        return gatt
    }

    @Test
    fun anOfflineCameraFoundNearbyIsGivenTheChosenNetworkOverBluetooth() {
        val gatt = giveNetworkOverBluetooth(bluetoothPage(), CamerasWebPage.SERIAL, "SNH-C6415BN", "00:11:22:33:AA:BB")
        // The written JSON renames encryptionType to securityType and keeps ssid and password as
        // given.
        assertEquals("""{"ssid":"Home","securityType":"WPA","password":"secret"}""",
            String(shadowOf(gatt).latestWrittenBytes))
    }

    @Test
    fun twoCamerasSetUpOneAfterTheOtherEachGetTheirAnswerAndAConnectAfterwardsToo() {
        val page = bluetoothPage()
        // The logged-in web app keeps its session, which a cloud reconnect looks for.
        val storage = Regex("""\[\d+,1,(\d+)""").find(page.post("\"create\",[\"storage\"]"))!!.groupValues[1]
        for (key in listOf("username", "numinst")) page.post("\"message\",[$storage,\"set\",{\"key\":\"$key\",\"value\":\"1\"}]")

        for ((serial, model, address) in listOf(Triple(CamerasWebPage.SERIAL, "SNH-C6415BN", "00:11:22:33:AA:BB"),
                Triple("SD6410", "SNH-P6410BN", "00:11:22:33:AA:CC"))) {
            giveNetworkOverBluetooth(page, serial, model, address)
            // Each setup's last script must answer the latest call id with success.
            assertTrue(page.lastScript(), page.lastScript().contains("[${page.lastId()},1,"))
            assertTrue(CamerasService.getCamService().getCameraBySerial(serial).isOnline)
            // The camera answers the next poll, which then stops, and the nearby search's timeout passes.
            page.idle(15)
        }
        // A connect without credentials, after both setups, must also succeed.
        page.call("connectCamera", """{"serial":"${CamerasWebPage.SERIAL}"}""")
        assertTrue(page.lastScript(), page.lastScript().contains("[${page.lastId()},1,"))
    }
}
