/*
 * Runs camera discovery and network setup through the configurator, with a shadowed Bluetooth
 * adapter and GATT. The test calls the scanner's and the BLE connection's callbacks directly to
 * play a nearby camera. The flow is discovery, then connecting to the found camera over Bluetooth,
 * reading its device info, and finally writing the home network and getting it back as the success
 * result. One listener records successes and failures in the same list, so each step is checked by
 * what it added, and the list is emptied or popped before the next step.
 */
package com.jallatec.mobile.camlib.wifisetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLEGattCallback;
import com.jallatec.mobile.camlib.wifisetup.generic.BaseNetworkConfig;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraConnectionError;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalDiscoveredCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class CameraWifiConfiguratorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter =
            ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    private final List<Object> results = new ArrayList<>();
    /**
     * Successes and failures share one list; the assertions tell them apart by type and value.
     */
    private final ResultListener<Object> listener = new ResultListener<Object>() {
        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onFailure(Object error) {
            results.add(error);
        }
    };

    /**
     * Runs the tasks queued on the main looper, so that results handed there reach the listener.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a scan result for the device at that address, with the given name, an RSSI of -50, no
     * scan record and a zero timestamp.
     */
    private ScanResult advertiser(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return new ScanResult(device, null, -50, 0);
    }

    @Test
    public void aCameraFoundNearbyIsConnectedAndGivenTheHomeNetwork() {
        shadowOf(adapter).setEnabled(true);
        CameraWifiConfigurator configurator = new CameraWifiConfigurator.Builder(context).build();
        configurator.startDiscoverCameras(listener);
        // The same address arrives twice with its name in different case, and a device with an
        // unrelated name arrives in between.
        configurator.scanner.scanCallback.onScanResult(1, advertiser("00:11:22:33:AA:BB", "snh-c6415bn-1a2b"));
        configurator.scanner.scanCallback.onScanResult(1, advertiser("00:11:22:33:AA:CC", "Headphones"));
        configurator.scanner.scanCallback.onScanResult(1, advertiser("00:11:22:33:AA:BB", "SNH-C6415BN-1A2B"));
        idle();
        configurator.stopDiscoverCameras();

        // One camera, reported once, known by the last four characters of its serial.
        assertEquals(1, results.size());
        // The single result is a list of cameras, and its first entry is the camera that was
        // found.
        LocalDiscoveredCamera camera = ((List<LocalDiscoveredCamera>) results.remove(0)).get(0);
        assertEquals("1A2B", camera.getLastFourCharacters());

        BaseNetworkConfig home = new BaseNetworkConfig();
        home.setSSID("Home");
        home.setPassword("secret");
        home.setSecurity(LocalCameraNetworkSecurityType.WPA);
        LocalCameraConnection connection = configurator.connectToCamera(camera);
        // Before the camera is connected it can't take a network.
        connection.requestSelectWifi(home, listener);
        // The failure comes back at once, with no looper idle in between.
        assertEquals(List.of(LocalCameraConnectionError.DEVICE_UNAVAILABLE), results);
        results.clear();

        // The camera answers the Bluetooth setup.
        connection.connect(listener);
        BLECameraConnection ble = connection.connection;
        // Only the characteristics' UUIDs are fixed here; the service's UUID is random.
        BluetoothGattService service = new BluetoothGattService(
                UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic info = characteristic(service, BLEGattCallback.UUID_DEVICE_INFO);
        BluetoothGattCharacteristic setWifi = characteristic(service, BLEGattCallback.UUID_SET_WIFI_SETTINGS);
        // Registering the service with the shadow GATT lets service discovery find it after the
        // connected callback.
        shadowOf(ble.gatt).addDiscoverableService(service);
        ble.gattCallback.onConnectionStateChange(ble.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle();
        info.setValue("{\"serial\":\"ZNB1A2B\",\"model\":\"SNH-C6415BN\"}".getBytes(StandardCharsets.UTF_8));
        // A successful read of the device info completes setup, and the connection object itself
        // is the success result.
        ble.gattCallback.onCharacteristicRead(ble.gatt, info, BluetoothGatt.GATT_SUCCESS);
        idle();
        assertSame(connection, results.remove(0));

        connection.requestSelectWifi(home, listener);
        // The write reaches the characteristic at once, as JSON with ssid, securityType and
        // password in that order.
        assertEquals("{\"ssid\":\"Home\",\"securityType\":\"WPA\",\"password\":\"secret\"}",
                new String(setWifi.getValue(), StandardCharsets.UTF_8));
        ble.gattCallback.onCharacteristicWrite(ble.gatt, setWifi, BluetoothGatt.GATT_SUCCESS);
        idle();
        // Only after the successful write callback does the network config come back as the
        // result.
        assertEquals(List.of(home), results);
    }

    /**
     * Makes a readable and writable characteristic and adds it to the service, so that discovery
     * exposes it.
     */
    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, String uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(c);
        return c;
    }
}
