/*
 * One posted action for a BLECameraConnection, chosen by an event code and run on its handler. The
 * failure, already-connected and internal-error events call onConnectionFailed, and the ready
 * event calls onConnectionReady. DISCOVERING_SERVICES starts service discovery on the connection's
 * gatt. TIMEOUT closes a stalled setup with notification.
 */
package com.jallatec.mobile.camlib.wifisetup.bluetooth;

public final class ConnectionRunnable implements Runnable {
    static final int TIMEOUT = 3;
    static final int CONNECTION_FAILED = 2;
    static final int CONNECTION_READY = 4;
    static final int ALREADY_CONNECTED = 0;
    static final int INTERNAL_ERROR = 6;
    static final int DISCOVERING_SERVICES = 5;

    public final BLECameraConnection connection;
    public final int event;

    public ConnectionRunnable(BLECameraConnection connection, final int event) {
        this.event = event;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (event) {
            case CONNECTION_FAILED:
            case ALREADY_CONNECTED:
                // connectionListener is dereferenced without a check here.
                connection.connectionListener.onConnectionFailed();
                break;
            case DISCOVERING_SERVICES:
                connection.gatt.discoverServices();
                break;
            case CONNECTION_READY:
                connection.connectionListener.onConnectionReady();
                break;
            case TIMEOUT:
                // Once closeGatt or disconnect has run, a leftover timeout is ignored. Without
                // this flag a stale timeout in DISCONNECTED would reach the throwing default
                // branch.
                if (!connection.disconnectRequested) {
                    switch (connection.connectionState) {
                        case CONNECTING:
                            connection.closeGatt(true);
                            break;
                        case DISCOVERING_SERVICES:
                            connection.closeGatt(true);
                            break;
                        case GET_DEVICE_INFO:
                            connection.closeGatt(true);
                            break;
                        case REQUEST_MTU:
                            connection.closeGatt(true);
                            break;
                        default:
                            // should not happen
                            throw new RuntimeException("Unexpected timeout while state: " + connection.connectionState);
                    }
                }
                break;
            case INTERNAL_ERROR:
            default:
                connection.connectionListener.onConnectionFailed();
        }
    }
}
