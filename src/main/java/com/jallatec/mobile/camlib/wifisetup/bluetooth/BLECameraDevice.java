/*
 * A camera found over BLE, holding its name part and Bluetooth address. It is Parcelable:
 * writeToParcel writes the name then the address, and the Parcel constructor reads them back in
 * that same order, so the two must change together. Equality depends only on the address, so two
 * entries for the same device compare equal even if their names differ.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jallatec.mobile.camlib.wifisetup.generic.LocalDiscoveredCamera;

public class BLECameraDevice extends LocalDiscoveredCamera implements Parcelable {
    public final String bluetoothDeviceAddress;

    public BLECameraDevice(String lastFourCharacters, String deviceAddress) {
        super(lastFourCharacters);
        this.bluetoothDeviceAddress = deviceAddress;
    }

    /**
     * Reads must follow the order used in writeToParcel.
     */
    public BLECameraDevice(Parcel in) {
        this.setLastFourCharacters(in.readString());
        this.bluetoothDeviceAddress = in.readString();
    }

    public static final Creator<BLECameraDevice> CREATOR = new Creator<BLECameraDevice>() {
        @Override
        public BLECameraDevice createFromParcel(Parcel in) {
            return new BLECameraDevice(in);
        }

        @Override
        public BLECameraDevice[] newArray(int size) {
            return new BLECameraDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof BLECameraDevice)) {
            return false;
        } else {
            BLECameraDevice otherDevice = (BLECameraDevice) other;
            // TextUtils.equals treats two null addresses as equal.
            return TextUtils.equals(this.bluetoothDeviceAddress, otherDevice.bluetoothDeviceAddress);
        }
    }

    public String getBluetoothDeviceAddress() {
        return bluetoothDeviceAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getLastFourCharacters());
        dest.writeString(this.bluetoothDeviceAddress);
    }
}
