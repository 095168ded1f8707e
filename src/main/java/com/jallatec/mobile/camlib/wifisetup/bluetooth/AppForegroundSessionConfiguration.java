package com.jallatec.mobile.camlib.wifisetup.bluetooth;

/**
 * Reports a connection state to the connection's listener, on the looper it is posted to.
 */
public final class AppForegroundSessionConfiguration implements Runnable {
    public final BLECameraConnection connection;
    public final BLECameraConnection.ConnectionState state;

    public AppForegroundSessionConfiguration(BLECameraConnection connection, BLECameraConnection.ConnectionState state) {
        this.connection = connection;
        this.state = state;
    }

    @Override
    public void run() {
        if (connection.connectionListener != null) {
            connection.connectionListener.onConnectionState(state);
        }
    }
}
