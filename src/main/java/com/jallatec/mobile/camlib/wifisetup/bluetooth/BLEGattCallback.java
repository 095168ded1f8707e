/*
 * Moves a BLECameraConnection through its Bluetooth GATT setup and then handles its later
 * exchanges. Each setup step records the next state with a 15 s timeout and starts the following
 * step. Service discovery fills the connection's characteristic map, keyed by UUID string, which
 * later steps read from. A good device-info read cancels the pending timeout and posts readiness
 * to the connection's handler. After that, the callback joins notified Wi-Fi scan chunks for
 * getWifiNetworksListener and reports Wi-Fi write results to setWifiListener. Each listener is
 * cleared before its call is posted to the handler.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLECameraDeviceInfo;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLENetworkItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Walks a connection through its setup states: connected, services discovered, MTU raised,
 * device info read, then CONNECTED. Afterwards it collects the Wi-Fi scan the camera notifies in
 * JSON chunks, and reports the outcome of writing the Wi-Fi settings.
 */
public class BLEGattCallback extends BluetoothGattCallback {

    // characteristic the camera's device info (JSON) is read from
    public static final String UUID_DEVICE_INFO = "27139811-83de-4883-b4b2-83f8166bdc5e";
    // characteristic a scan is started on, and the scan result (JSON, in chunks) is notified on
    public static final String UUID_WIFI_SCAN = "27139812-83de-4883-b4b2-83f8166bdc5e";
    /**
     * The characteristic the Wi-Fi settings are written to; the result of that write goes to
     * setWifiListener.
     */
    public static final String UUID_SET_WIFI_SETTINGS = "27139813-83de-4883-b4b2-83f8166bdc5e";

    /**
     * The timeout given to updateState for each setup step; CONNECTED is recorded with 0 instead.
     */
    private static final int SETUP_TIMEOUT_MS = 15000;
    private static final int MTU = 512;

    public final BLECameraConnection connection;

    public BLEGattCallback(BLECameraConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Only a successful connect moves on, and service discovery is posted to the handler
        // rather than started inside this callback.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            connection.updateState(BLECameraConnection.ConnectionState.DISCOVERING_SERVICES, SETUP_TIMEOUT_MS);
            connection.handler.post(new ConnectionRunnable(connection, ConnectionRunnable.DISCOVERING_SERVICES));
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            connection.failPendingScan();
            connection.closeGatt(!connection.disconnectRequested);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            connection.closeGatt(true);
            return;
        }
        // Every characteristic of every service is stored by its UUID string; if two services
        // share a UUID, the one seen last is kept.
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                connection.characteristics.put(characteristic.getUuid().toString(), characteristic);
            }
        }
        connection.updateState(BLECameraConnection.ConnectionState.REQUEST_MTU, SETUP_TIMEOUT_MS);
        gatt.requestMtu(MTU);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // The device info is read whatever MTU or status comes back; a camera without the
        // device-info characteristic fails setup here.
        BluetoothGattCharacteristic info = connection.characteristics.get(UUID_DEVICE_INFO);
        if (info == null) {
            connection.closeGatt(true);
            return;
        }
        connection.updateState(BLECameraConnection.ConnectionState.GET_DEVICE_INFO, SETUP_TIMEOUT_MS);
        gatt.readCharacteristic(info);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Reads of other characteristics are ignored and leave the setup timeout running.
        if (!UUID_DEVICE_INFO.equals(characteristic.getUuid().toString())) {
            return;
        }
        try {
            // A failed read is raised as JsonParseException, so it takes the same close path as
            // bad JSON. Gson returns null for empty text, which the null check below catches.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                throw new JsonParseException("Device info read failed: " + status);
            }
            connection.deviceInfo = connection.gson.fromJson(text(characteristic), BLECameraDeviceInfo.class);
            if (connection.deviceInfo == null) {
                throw new JsonParseException("No device info");
            }
        } catch (JsonParseException e) {
            connection.closeGatt(true);
            return;
        }
        // The timeout is cancelled before CONNECTED is recorded, so a timeout that was pending
        // cannot fire after setup has finished.
        connection.handler.removeCallbacks(connection.timeoutRunnable);
        connection.updateState(BLECameraConnection.ConnectionState.CONNECTED, 0);
        connection.handler.post(new ConnectionRunnable(connection, ConnectionRunnable.CONNECTION_READY));
    }

    /**
     * Scan chunks are joined until they make a whole JSON array of networks.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (!UUID_WIFI_SCAN.equals(characteristic.getUuid().toString())) {
            return;
        }
        // Notifications that arrive with no scan waiting are dropped, and their data is not
        // buffered.
        BLEGetWifiNetworksListener listener = connection.getWifiNetworksListener;
        if (listener == null) {
            return;
        }
        // Chunks collect in pendingScanData, and a parse error means the array is not whole yet.
        // Example: a first chunk with the opening bracket and one network fails to parse and is
        // kept; the next chunk, which closes the bracket, completes a one-network list.
        connection.pendingScanData += text(characteristic);
        List<BLENetworkItem> networks;
        try {
            networks = connection.gson.fromJson(connection.pendingScanData,
                    new TypeToken<List<BLENetworkItem>>() {}.getType());
        } catch (JsonParseException e) {
            return; // not whole yet
        }
        // A null result, from text that is still empty, keeps waiting for more data.
        if (networks == null) {
            return;
        }
        // The listener and the buffer are cleared before the post, so a later notification cannot
        // deliver the same scan twice.
        connection.getWifiNetworksListener = null;
        connection.pendingScanData = "";
        connection.handler.post(() -> listener.onSuccess(networks));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String uuid = characteristic.getUuid().toString();
        if (UUID_SET_WIFI_SETTINGS.equals(uuid)) {
            // The listener is taken and cleared in one step, so each write reports success or
            // failure only once.
            BLESetWifiListener listener = connection.setWifiListener;
            if (listener != null) {
                connection.setWifiListener = null;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connection.handler.post(listener::onSuccess);
                } else {
                    connection.handler.post(listener::onFailure);
                }
            }
        } else if (UUID_WIFI_SCAN.equals(uuid) && status != BluetoothGatt.GATT_SUCCESS) {
            connection.failPendingScan();
        }
    }

    /**
     * A missing value reads as empty text, and bytes are decoded as UTF-8.
     */
    private static String text(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }
}
