/*
 * Runs a low-latency BLE scan and turns advertisers whose name matches the camera pattern into
 * BLECameraDevice objects. Scan callbacks go to scanCallback, which is built with this scanner.
 * The static handleScanResult does the filtering and posts each match to scanListener on the
 * main-looper handler. startScanning sets the listener and stopScanning ends the scan, but only
 * while Bluetooth reports enabled.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.jallatec.mobile.camlib.wifisetup.wifi.WifiCameraUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Use this class to search for BLE camera devices.
 *
 * {@link #startScanning(BLECameraScanListener)} starts a device scan
 * You may registers for notifications of discovered devices through the supplied {@link BLECameraScanListener} interface callbacks
 * Scanning will stop when {@link #stopScanning()} is called
 */
public class BLECameraScanner {
    public final ScanSettings settings;
    /**
     * Stays empty, so the scan reports every advertiser; camera matching is done by name in
     * handleScanResult.
     */
    public final ArrayList<ScanFilter> filters = new ArrayList<>();

    public final BluetoothLeScanner scanner;

    public BLECameraScanListener scanListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final BLEScanCallback scanCallback = new BLEScanCallback(this);

    public final Context context;

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public BLECameraScanner(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter AdapterBlue = bluetoothManager.getAdapter();
        this.scanner = AdapterBlue.getBluetoothLeScanner();
        this.settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        this.context = context;
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_ADMIN)
    public void startScanning(BLECameraScanListener scanListener) {
        // Replaces any earlier listener; the posted result reads the field at run time.
        this.scanListener = scanListener;
        this.scanner.startScan(filters, settings, scanCallback);
    }

    public void stopScanning() {
        // only stop the scan while Bluetooth is enabled
        if (BLECameraUtil.isBluetoothEnabled(this.context)) {
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * Results are ignored when there is no address or name, or the upper-cased name fails the
     * pattern. On a match, group 1 of the pattern becomes the camera name.
     */
    public static void handleScanResult(BLECameraScanner scanner, ScanResult scanResult) {
        BluetoothDevice device = scanResult.getDevice();

        if (device != null && !TextUtils.isEmpty(device.getAddress())) {
            String bleDeviceName = device.getName();
            // stays null when this is not a camera, the device is then ignored
            String cameraName = null;

            if (!TextUtils.isEmpty(bleDeviceName)) {
                Matcher matcher = WifiCameraUtils.CAMERA_DISCOVER_NAME_PATTERN_BLE.matcher(bleDeviceName.toUpperCase());
                if (matcher.matches()) {
                    cameraName = matcher.group(1);
                }
            }

            if (cameraName != null) {
                // An effectively final copy is needed for the lambda.
                String finalCameraName = cameraName;
                scanner.handler.post(() -> {
                    BLECameraDevice cameraDevice = new BLECameraDevice(finalCameraName, device.getAddress());
                    scanner.scanListener.onCameraFound(cameraDevice);
                });
            }
        }
    }
}
