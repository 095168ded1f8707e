/*
 * Holds one GATT connection to a camera, looked up by its Bluetooth address, and walks it through
 * the ConnectionState stages on the main-looper handler. connect picks a transport from the device
 * type, opens GATT with gattCallback and enters CONNECTING with a 15 s deadline. The deadline is
 * the single shared timeoutRunnable, which closes the connection if a setup stage stalls. Once
 * CONNECTED, getCameraWirelessScan and setCameraNetwork each allow one request at a time, tracked
 * by whether their listener field is non-null. Every listener callback shown here is posted to the
 * handler, so it runs on the main thread.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import bridge.DestinationActivationCallback;

import com.google.gson.Gson;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLE6415SetWifiPayload;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLECameraDeviceInfo;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BLECameraConnection {

    // characteristic to write the network information to (ssid, security, password)
    private static final String UUID_SET_WIFI_SETTINGS = "27139813-83de-4883-b4b2-83f8166bdc5e";

    /**
     * isConnected, getDeviceInfo and both request methods accept only CONNECTED; a timeout closes
     * the connection in any of the four setup states.
     */
    public enum ConnectionState {
        CONNECTING, // the GATT connection is being established
        DISCOVERING_SERVICES, // the initialization of Ble connection is done so start discovering services
        REQUEST_MTU, // we are requesting the MTU
        GET_DEVICE_INFO, // get device info from camera, this is the last state before a successfully connect
        CONNECTED, // the Ble initialization and camera info is done, you can work with the camera
        DISCONNECTED
    }

    /**
     * A non-null listener marks a request in flight. Failure paths null the field before posting
     * onFailure, so a new request can start at once.
     */
    public BLEGetWifiNetworksListener getWifiNetworksListener;
    public BLESetWifiListener setWifiListener;
    public BLEConnectionListener connectionListener;

    /**
     * connect goes ahead only from DISCONNECTED and otherwise reports ALREADY_CONNECTED.
     */
    public ConnectionState connectionState = ConnectionState.DISCONNECTED;

    public final Context context;

    // Bluetooth devices
    public final BluetoothAdapter adapter;
    public final BluetoothDevice device;
    public BluetoothGatt gatt;

    // get the characteristics to send commands to the camera
    public final HashMap<String, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    public BLECameraDeviceInfo deviceInfo;

    /**
     * Set by closeGatt and reset by connect. A timeout that fires while it is true does nothing.
     */
    public boolean disconnectRequested = false;
    public final Gson gson = new Gson();

    /**
     * Reset to empty each time a scan is started.
     */
    public String pendingScanData = "";

    // Async
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so the removeCallbacks in updateState cancels the previous deadline
     * before the new one is scheduled.
     */
    public final ConnectionRunnable timeoutRunnable = new ConnectionRunnable(this, ConnectionRunnable.TIMEOUT);
    public final BLEGattCallback gattCallback = new BLEGattCallback(this);

    /**
     * Each failed lookup throws BLEInitializationFailedException. A malformed address makes
     * getRemoteDevice throw IllegalArgumentException instead.
     */
    public BLECameraConnection(Context context, String bleDeviceAddress) {
        this.context = context;

        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            throw new BLEInitializationFailedException("Unable to initialize BluetoothManager.");
        }

        adapter = manager.getAdapter();
        if (adapter == null) {
            throw new BLEInitializationFailedException("Unable to obtain a BluetoothAdapter.");
        }

        device = adapter.getRemoteDevice(bleDeviceAddress);
        if (device == null) {
            throw new BLEInitializationFailedException("Device not found.");
        }
    }

    /**
     * Throws IllegalStateException naming both the actual and the expected state.
     */
    public final void assertState(ConnectionState connectionState) {
        if (this.connectionState != connectionState) {
            throw new IllegalStateException("State is " + this.connectionState + " but was expected to be " + connectionState);
        }
    }

    // Exceptions
    public class BLEInitializationFailedException extends RuntimeException {
        public BLEInitializationFailedException(String message) {
            super(message);
        }
    }

    /**
     * disconnectRequested is set before the null check, so a pending timeout is disarmed even when
     * no GATT is open. Passing 0 to updateState leaves the timeout scheduled, and the flag is what
     * turns it into a no-op. disconnect and close are caught separately, so a failure in one still
     * runs the other and gatt is still cleared.
     */
    public final void closeGatt(boolean notify) {
        disconnectRequested = true;
        if (gatt == null) {
            return;
        }
        if (notify && connectionListener != null) {
            handler.post(new ConnectionRunnable(this, ConnectionRunnable.CONNECTION_FAILED));
        }
        updateState(ConnectionState.DISCONNECTED, 0);
        try {
            gatt.disconnect();
        } catch (Exception ignored) {
        }
        try {
            gatt.close();
        } catch (Exception ignored) {
        }
        gatt = null;
    }

    /**
     * The field is cleared before the post, so the onFailure callback, or a new scan started from
     * it, sees no pending scan.
     */
    public final void failPendingScan() {
        BLEGetWifiNetworksListener tmpListener = getWifiNetworksListener;
        if (tmpListener != null) {
            getWifiNetworksListener = null;
            handler.post(() -> tmpListener.onFailure());
        }
    }

    //
    // Public method
    //
    public void connect(BLEConnectionListener discoveryListener) {
        this.connectionListener = discoveryListener;

        // Every outcome here is asynchronous. INTERNAL_ERROR and ALREADY_CONNECTED both reach the
        // listener as onConnectionFailed.
        if (adapter == null) {
            handler.post(new ConnectionRunnable(this, ConnectionRunnable.INTERNAL_ERROR));
        } else if (connectionState != ConnectionState.DISCONNECTED) {
            // connect only if no already connected
            handler.post(new ConnectionRunnable(this, ConnectionRunnable.ALREADY_CONNECTED));
        } else {
            // Clears the flag so the new attempt's timeout is armed, and drops characteristics
            // from a previous session.
            disconnectRequested = false;
            characteristics.clear();

            // pick the GATT transport that matches the device type
            int transport = BluetoothDevice.TRANSPORT_AUTO;
            // For example, a DUAL-mode device connects over LE, and an unknown type falls back to
            // AUTO.
            switch (device.getType()) {
                case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                    transport = BluetoothDevice.TRANSPORT_BREDR;
                    break;
                case BluetoothDevice.DEVICE_TYPE_DUAL:
                case BluetoothDevice.DEVICE_TYPE_LE:
                    transport = BluetoothDevice.TRANSPORT_LE;
                    break;
                default:
                    transport = BluetoothDevice.TRANSPORT_AUTO;
                    break;
            }

            // With autoConnect false this is a direct connection attempt, not a background wait
            // for the device.
            gatt = device.connectGatt(context, false /*autoConnect*/, gattCallback, transport);

            // forcing GATT table refresh of the services and characteristics
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Below Android P this calls the hidden refresh method through reflection to drop
                // the cached GATT table. Any failure is ignored and the connection continues.
                try {
                    Method localMethod = gatt.getClass().getMethod("refresh");
                    if (localMethod != null) {
                        boolean result = (boolean) localMethod.invoke(gatt);
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }

            updateState(ConnectionState.CONNECTING, 15000);    // within 15 secs from now we must be in connected state
        }
    }

    // sets the new state, (re)schedules the connection timeout and reports the state to the listener
    public final void updateState(ConnectionState connectionState, long timeoutInMs) {
        this.connectionState = connectionState;
        // A timeout of zero or less keeps the current deadline. For example, closeGatt passes 0
        // and leaves the old timeout armed, and that timeout is then ignored through
        // disconnectRequested.
        if (timeoutInMs > 0) {
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, timeoutInMs);
        }
        if (connectionListener != null) {
            // Posted only when a listener is set; it carries the state value captured at this
            // call.
            handler.post(new AppForegroundSessionConfiguration(this, connectionState));
        }
    }

    public void disconnect() {
        closeGatt(false);
    }

    /**
     * Checks run in this order: a pending scan throws first, then a state other than CONNECTED
     * throws. Only after both pass is the listener stored, pendingScanData reset and the scan
     * start posted 300 ms later.
     */
    public void getCameraWirelessScan(BLEGetWifiNetworksListener listener) {
        if (getWifiNetworksListener != null) {
            throw new IllegalStateException("There is a pending scan wifi request running already");
        }

        assertState(ConnectionState.CONNECTED);

        this.getWifiNetworksListener = listener;

        pendingScanData = "";

        // start the scan after a short delay
        handler.postDelayed(new DestinationActivationCallback(this, 0, 3), 300);
    }

    public BLECameraDeviceInfo getDeviceInfo() {
        assertState(ConnectionState.CONNECTED);
        return deviceInfo;
    }

    public boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * For example, ssid "Home", WPA and an empty password fails validation and posts onFailure.
     * With OPEN, the password is left out of the payload. The listener is stored before
     * validation, so a second call throws until it is cleared.
     */
    public void setCameraNetwork(String ssid, String password, LocalCameraNetworkSecurityType securityType, BLESetWifiListener listener) {
        if (setWifiListener != null) {
            throw new IllegalStateException("There is a pending set wifi request running already");
        }

        assertState(ConnectionState.CONNECTED);
        this.setWifiListener = listener;

        String security = BLECameraUtil.getSecurityStringValue(securityType);

        if (!BLECameraUtil.isValidNetworkConfig(ssid, password, security)) {
            // an invalid network configuration
            if (setWifiListener != null) {
                BLESetWifiListener tmpListener = setWifiListener;
                setWifiListener = null;
                handler.post(() -> tmpListener.onFailure());
            }
        } else {
            // Valid network configuration
            BluetoothGattCharacteristic characteristic = characteristics.get(UUID_SET_WIFI_SETTINGS);
            if (characteristic != null) {
                BLE6415SetWifiPayload set = new BLE6415SetWifiPayload();
                set.setSsid(ssid);
                set.setSecurityType(security);
                if (!BLECameraUtil.isNetworkSecurityOpen(security)) {
                    set.setPassword(password);
                }

                // The payload is serialized as JSON by Gson and encoded with the platform default
                // charset.
                byte[] messageData = gson.toJson(set).getBytes();
                // The write is sent without a response, so writeCharacteristic returning does not
                // mean the camera applied the settings.
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                characteristic.setValue(messageData);

                // send messageData
                gatt.writeCharacteristic(characteristic);
            } else {
                if (setWifiListener != null) {
                    BLESetWifiListener tmpListener = setWifiListener;
                    setWifiListener = null;
                    handler.post(() -> tmpListener.onFailure());
                }
            }
        }
    }
}
