/*
 * Plays a camera against a single BLE camera connection. The test calls the GATT callback's
 * methods itself, lets a shadowed GATT answer the rest, and reads the connection's fields
 * directly. connect() takes the connection through setup and records each state and outcome in
 * events. After that, tests write the camera's network or ask for its Wi-Fi scan through
 * characteristics of one shared service. Failed setup is checked by running the looper clock past
 * the setup timeout with no replies.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLENetworkItem;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BLECameraConnectionTest {

    private final BLECameraConnection connection =
            new BLECameraConnection(RuntimeEnvironment.getApplication(), "00:11:22:33:AA:BB");
    private final List<Object> events = new ArrayList<>();
    /**
     * This is declared before the characteristic fields because their initialisers add to it. Java
     * runs field initialisers in order, so moving it below them would leave it null.
     */
    private final BluetoothGattService service = new BluetoothGattService(
            UUID.fromString("27139810-83de-4883-b4b2-83f8166bdc5e"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic info = characteristic(BLEGattCallback.UUID_DEVICE_INFO);
    private final BluetoothGattCharacteristic scan = characteristic(BLEGattCallback.UUID_WIFI_SCAN);
    private final BluetoothGattCharacteristic setWifi = characteristic(BLEGattCallback.UUID_SET_WIFI_SETTINGS);

    /**
     * Each characteristic is readable, writable and notifying, which covers device info reads,
     * network writes and scan notifications.
     */
    private BluetoothGattCharacteristic characteristic(String uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(c);
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays the camera through setup: connection, services, MTU and its device info. */
    private BluetoothGatt connect() {
        // The listener records each state, marks failure and readiness with strings, and keeps
        // everything in arrival order.
        connection.connect(new BLEConnectionListener() {
            @Override
            public void onConnectionFailed() {
                events.add("failed");
            }

            @Override
            public void onConnectionState(BLECameraConnection.ConnectionState state) {
                events.add(state);
            }

            @Override
            public void onConnectionReady() {
                events.add("ready");
            }
        });
        // Taken after connect, so this is the GATT that the call opened.
        BluetoothGatt gatt = connection.gatt;
        shadowOf(gatt).addDiscoverableService(service);
        BLEGattCallback callback = connection.gattCallback;
        // The shadowed GATT answers service discovery and the MTU request itself.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        // Device info is the last setup step, and its read completes setup.
        info.setValue("{\"serial\":\"ZNB1A2B\",\"model\":\"SNH-C6415BN\"}".getBytes(StandardCharsets.UTF_8));
        callback.onCharacteristicRead(gatt, info, BluetoothGatt.GATT_SUCCESS);
        idle();
        return gatt;
    }

    @Test
    public void setupReachesConnectedAndTheCameraNetworkIsWritten() {
        BluetoothGatt gatt = connect();

        assertEquals(List.of(BLECameraConnection.ConnectionState.CONNECTING,
                BLECameraConnection.ConnectionState.DISCOVERING_SERVICES,
                BLECameraConnection.ConnectionState.REQUEST_MTU,
                BLECameraConnection.ConnectionState.GET_DEVICE_INFO,
                BLECameraConnection.ConnectionState.CONNECTED,
                "ready"), events);
        // The serial comes from the JSON returned by the device info read.
        assertEquals("ZNB1A2B", connection.getDeviceInfo().getSerial());

        List<String> outcome = new ArrayList<>();
        BLESetWifiListener listener = new BLESetWifiListener() {
            @Override
            public void onSuccess() {
                outcome.add("set");
            }

            @Override
            public void onFailure() {
                outcome.add("refused");
            }
        };
        connection.setCameraNetwork("Home", "secret", LocalCameraNetworkSecurityType.WPA, listener);
        // The network write reaches the characteristic at once, before any looper idle.
        assertEquals("{\"ssid\":\"Home\",\"securityType\":\"WPA\",\"password\":\"secret\"}",
                new String(setWifi.getValue(), StandardCharsets.UTF_8));
        // A successful write callback reports success to the waiting listener.
        connection.gattCallback.onCharacteristicWrite(gatt, setWifi, BluetoothGatt.GATT_SUCCESS);

        // An open network sends no password; a secured one without a password is refused.
        connection.setCameraNetwork("Cafe", "ignored", null, listener);
        assertEquals("{\"ssid\":\"Cafe\",\"securityType\":\"OPEN\"}",
                new String(setWifi.getValue(), StandardCharsets.UTF_8));
        connection.gattCallback.onCharacteristicWrite(gatt, setWifi, BluetoothGatt.GATT_SUCCESS);
        // The test sends no write callback for this request; its refusal alone adds the third
        // outcome.
        connection.setCameraNetwork("Home", "", LocalCameraNetworkSecurityType.WPA, listener);
        idle();

        assertEquals(List.of("set", "set", "refused"), outcome);
    }

    @Test
    public void scanResultArrivesInChunks() {
        BluetoothGatt gatt = connect();
        List<List<BLENetworkItem>> results = new ArrayList<>();
        connection.getCameraWirelessScan(new BLEGetWifiNetworksListener() {
            @Override
            public void onSuccess(List<BLENetworkItem> networkItem) {
                results.add(networkItem);
            }

            @Override
            public void onFailure() {
                results.add(null);
            }
        });
        // Moving the looper clock on by 300 ms lets any delayed part of the scan request run, and
        // by then the scan characteristic holds the command.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("scan", new String(scan.getValue(), StandardCharsets.UTF_8));

        // The first notification is an unfinished JSON array, so nothing is reported yet; only the
        // two chunks together form the two-item array.
        scan.setValue("[{\"ssid\":\"Home\",\"security\":\"WPA2\",\"rssi\":80},".getBytes(StandardCharsets.UTF_8));
        connection.gattCallback.onCharacteristicChanged(gatt, scan);
        idle();
        assertTrue(results.isEmpty());
        scan.setValue("{\"ssid\":\"Cafe\",\"security\":\"NONE\",\"rssi\":20}]".getBytes(StandardCharsets.UTF_8));
        connection.gattCallback.onCharacteristicChanged(gatt, scan);
        idle();

        List<BLENetworkItem> networks = results.get(0);
        assertEquals(2, networks.size());
        assertEquals("Home", networks.get(0).getSsid());
        // WPA2 is reported as WPA, and NONE as OPEN.
        assertEquals(LocalCameraNetworkSecurityType.WPA, networks.get(0).getSecurityType());
        assertEquals(LocalCameraNetworkSecurityType.OPEN, networks.get(1).getSecurityType());
        // The scan listener is cleared once its result has been delivered.
        assertNull(connection.getWifiNetworksListener);
    }

    @Test
    public void setupTimeoutClosesTheConnectionAndReportsFailure() {
        connection.connect(new BLEConnectionListener() {
            @Override
            public void onConnectionFailed() {
                events.add("failed");
            }

            @Override
            public void onConnectionState(BLECameraConnection.ConnectionState state) {
                events.add(state);
            }

            @Override
            public void onConnectionReady() {
                events.add("ready");
            }
        });
        // Sixteen seconds of looper time with no reply from the camera lets the setup timeout
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));

        // Failure is reported before the DISCONNECTED state, and the connection drops its GATT.
        assertEquals(List.of(BLECameraConnection.ConnectionState.CONNECTING, "failed",
                BLECameraConnection.ConnectionState.DISCONNECTED), events);
        assertNull(connection.gatt);
    }
}
