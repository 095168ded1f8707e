package bridge;

import android.bluetooth.BluetoothGattCharacteristic;

import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLEGattCallback;

import java.nio.charset.StandardCharsets;

/**
 * Posted action of a Bluetooth camera connection. Kind 3 starts the camera's Wi-Fi scan: it
 * subscribes to the scan characteristic and writes the scan command to it; without that
 * characteristic or a GATT the pending scan fails.
 */
public final class DestinationActivationCallback implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public DestinationActivationCallback(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        BLECameraConnection connection = (BLECameraConnection) owner;
        BluetoothGattCharacteristic scan = connection.characteristics.get(BLEGattCallback.UUID_WIFI_SCAN);
        if (scan == null || connection.gatt == null) {
            connection.failPendingScan();
            return;
        }
        connection.gatt.setCharacteristicNotification(scan, true);
        scan.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        scan.setValue("scan".getBytes(StandardCharsets.UTF_8));
        if (!connection.gatt.writeCharacteristic(scan)) {
            connection.failPendingScan();
        }
    }
}
