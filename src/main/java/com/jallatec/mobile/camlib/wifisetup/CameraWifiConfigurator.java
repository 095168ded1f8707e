/*
 * Finds cameras nearby over Bluetooth and opens a Wi-Fi setup connection to one of them.
 * Builder.build() keeps the application context. startDiscoverCameras creates the scanner on first
 * use and reuses it for later scans. It collects the cameras it finds in a shared list, which
 * stopDiscoverCameras leaves as it is. connectToCamera wraps the chosen device's Bluetooth address
 * in a new LocalCameraConnection.
 */
package com.jallatec.mobile.camlib.wifisetup;

import android.content.Context;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraDevice;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraScanListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraScanner;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraUtil;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalDiscoveredCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi setup of cameras nearby: finds them over Bluetooth and opens a connection to the one
 * chosen.
 */
public class CameraWifiConfigurator {

    public final Context context;
    public BLECameraScanner scanner;
    public final List<LocalDiscoveredCamera> discoveredCameras = new ArrayList<>();

    private CameraWifiConfigurator(Context context) {
        this.context = context;
    }

    /**
     * Each camera found is added once; the listener then gets every camera found so far. With
     * Bluetooth off, or when the scan fails, it gets {@link LocalCameraDiscoveryError#SCAN_FAILED}.
     */
    public void startDiscoverCameras(final ResultListener listener) {
        // The list is cleared at each start, so the first list a new scan reports holds only
        // cameras that this scan found.
        discoveredCameras.clear();
        if (!BLECameraUtil.isBluetoothEnabled(context)) {
            listener.onFailure(LocalCameraDiscoveryError.SCAN_FAILED);
            return;
        }
        if (scanner == null) {
            scanner = new BLECameraScanner(context);
        }
        scanner.startScanning(new BLECameraScanListener() {
            @Override
            public void onCameraFound(BLECameraDevice camera) {
                // Relies on BLECameraDevice equality, so a repeated sighting adds nothing and
                // calls no listener. Example: seeing A, then B, then A again reports [A] and then
                // [A, B], two calls in total.
                if (!discoveredCameras.contains(camera)) {
                    discoveredCameras.add(camera);
                    // The listener gets a copy, so the list it holds does not change when more
                    // cameras are added later.
                    listener.onSuccess(new ArrayList<>(discoveredCameras));
                }
            }

            @Override
            public void onScanFailed() {
                listener.onFailure(LocalCameraDiscoveryError.SCAN_FAILED);
            }
        });
    }

    public void stopDiscoverCameras() {
        if (scanner != null) {
            scanner.stopScanning();
        }
    }

    /**
     * [camera] must be one this configurator found.
     */
    public LocalCameraConnection connectToCamera(LocalDiscoveredCamera camera) {
        // Throws ClassCastException for any camera that is not a BLECameraDevice.
        BLECameraDevice device = (BLECameraDevice) camera;
        return new LocalCameraConnection(new BLECameraConnection(context, device.getBluetoothDeviceAddress()));
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CameraWifiConfigurator build() {
            // Only the application context is kept, so the configurator holds no reference to the
            // Context that was passed in, such as an activity.
            return new CameraWifiConfigurator(context.getApplicationContext());
        }
    }
}
