package com.jallatec.mobile.camlib.wifisetup;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLECameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLEConnectionListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLESetWifiListener;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraConnectionError;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;

/**
 * The link to one camera found nearby, over Bluetooth: opened with {@link #connect}, then used to
 * hand the camera the Wi-Fi network it should join. Results arrive on the main looper.
 */
public class LocalCameraConnection {

    public final BLECameraConnection connection;

    public LocalCameraConnection(BLECameraConnection connection) {
        this.connection = connection;
    }

    /**
     * Succeeds with this connection once the camera is ready; fails with
     * {@link LocalCameraConnectionError#DEVICE_UNAVAILABLE}.
     */
    public void connect(final ResultListener listener) {
        connection.connect(new BLEConnectionListener() {
            @Override
            public void onConnectionFailed() {
                listener.onFailure(LocalCameraConnectionError.DEVICE_UNAVAILABLE);
            }

            @Override
            public void onConnectionState(BLECameraConnection.ConnectionState state) {
            }

            @Override
            public void onConnectionReady() {
                listener.onSuccess(LocalCameraConnection.this);
            }
        });
    }

    /**
     * Sends [network] to the camera. Succeeds with the network once the camera has taken it; fails
     * with {@link LocalCameraConnectionError#WIFI_SETUP_FAILED} when the camera refuses it, or
     * {@link LocalCameraConnectionError#DEVICE_UNAVAILABLE} when the camera is not connected or
     * still busy with an earlier network.
     */
    public void requestSelectWifi(final LocalCameraDiscoveredNetworkItem network, final ResultListener listener) {
        try {
            connection.setCameraNetwork(network.getSSID(), network.getPassword(), network.getSecurity(),
                    new BLESetWifiListener() {
                        @Override
                        public void onSuccess() {
                            listener.onSuccess(network);
                        }

                        @Override
                        public void onFailure() {
                            listener.onFailure(LocalCameraConnectionError.WIFI_SETUP_FAILED);
                        }
                    });
        } catch (IllegalStateException e) {
            listener.onFailure(LocalCameraConnectionError.DEVICE_UNAVAILABLE);
        }
    }
}
