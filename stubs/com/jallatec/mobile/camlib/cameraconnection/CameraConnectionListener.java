// Stand-in for the camera vendor library's stream connection listener (camlib cameraconnection).
package com.jallatec.mobile.camlib.cameraconnection;

public interface CameraConnectionListener {

    void onConnectionReady();

    void onConnectionFailed();

    void onConnectionClosed();
}
