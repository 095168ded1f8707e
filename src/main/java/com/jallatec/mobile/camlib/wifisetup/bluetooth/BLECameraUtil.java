/*
 * Static helpers that map camera security strings to and from LocalCameraNetworkSecurityType,
 * validate network settings and report Bluetooth state. parseCameraSecurityValue is the normalizer
 * the others build on.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;

public class BLECameraUtil {

    /*
     * Normalizes a camera network security value to OPEN, WEP or WPA.
     */
    public static String parseCameraSecurityValue(String value) {
        // For example, null or "" gives OPEN, "wpa2" becomes "WPA2" and then WPA, "NONE" gives
        // OPEN, and an unlisted value such as "WPA3" also falls through to OPEN.
        if (TextUtils.isEmpty(value)) {
            return BLECameraConstant.SECURITY_NAME_OPEN;
        }

        switch (value.toUpperCase()) {
            case BLECameraConstant.SECURITY_NAME_OPEN:
            case BLECameraConstant.SECURITY_NAME_OPEN_VARIANT2: {
                return BLECameraConstant.SECURITY_NAME_OPEN;
            }
            case BLECameraConstant.SECURITY_NAME_WEP: {
                return BLECameraConstant.SECURITY_NAME_WEP;
            }

            case BLECameraConstant.SECURITY_NAME_WPA:
            case BLECameraConstant.SECURITY_NAME_WPA_VARIANT2:
            case BLECameraConstant.SECURITY_NAME_WPA_VARIANT3: {
                return BLECameraConstant.SECURITY_NAME_WPA;
            }
            default: {
                return BLECameraConstant.SECURITY_NAME_OPEN;
            }
        }
    }

    @RequiresPermission(allOf = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN})
    public static boolean isBluetoothEnabled(Context context) {
        boolean returnValue;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        if (bluetoothManager.getAdapter().isEnabled()) {
            bluetoothManager.getAdapter().enable();
        }

        returnValue = bluetoothManager.getAdapter().isEnabled();
        return returnValue;
    }

    /**
     * A null type maps to OPEN, like OPEN itself.
     */
    public static String getSecurityStringValue(LocalCameraNetworkSecurityType securityType) {
        String security = null;
        if (securityType == null) {
            security = BLECameraConstant.SECURITY_NAME_OPEN;
        } else {
            switch (securityType) {
                case WPA:
                    security = BLECameraConstant.SECURITY_NAME_WPA;
                    break;
                case WEP:
                    security = BLECameraConstant.SECURITY_NAME_WEP;
                    break;
                case OPEN:
                default:
                    security = BLECameraConstant.SECURITY_NAME_OPEN;
                    break;
            }
        }
        return security;
    }

    /**
     * Input goes through parseCameraSecurityValue first, so for example "WPA/WPA2 PSK" gives WPA
     * and an unknown string gives OPEN.
     */
    public static LocalCameraNetworkSecurityType getSecurityType(String securityType) {
        LocalCameraNetworkSecurityType securityTypePublic;

        switch (BLECameraUtil.parseCameraSecurityValue(securityType)) {
            case BLECameraConstant.SECURITY_NAME_WEP: {
                securityTypePublic = LocalCameraNetworkSecurityType.WEP;
                break;
            }

            case BLECameraConstant.SECURITY_NAME_WPA: {
                securityTypePublic = LocalCameraNetworkSecurityType.WPA;
                break;
            }

            case BLECameraConstant.SECURITY_NAME_OPEN:
            default: {
                securityTypePublic = LocalCameraNetworkSecurityType.OPEN;
            }
            break;
        }
        return securityTypePublic;
    }

    public static boolean isNetworkSecurityOpen(String security) {
        return BLECameraUtil.parseCameraSecurityValue(security).equals(BLECameraConstant.SECURITY_NAME_OPEN);
    }

    /**
     * An empty SSID always fails. Otherwise open security passes with any password. For example,
     * ("Home", "", "WEP") is false and ("Home", "", "NONE") is true.
     */
    public static boolean isValidNetworkConfig(String ssid, String password, String security) {
        // Some network configurations may lack requirements, e.g. SSID or password and are invalid.
        boolean securityIsOpen = isNetworkSecurityOpen(BLECameraUtil.parseCameraSecurityValue(security));

        if (TextUtils.isEmpty(ssid)) {
            return false;
        } else return securityIsOpen || !TextUtils.isEmpty(password);
    }
}
