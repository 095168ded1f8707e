// Stand-in for the NoobCameraFlash library's camera manager (the library is bundled in the tree
// only in part and is not served on Maven Central). It switches the torch of the first camera that
// has a flash through the framework CameraManager.
package com.galbemex.noobcameraflash.managers;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class NoobCameraManager {
    private static NoobCameraManager instance;

    private CameraManager cameraManager;
    private String torchCameraId;
    private boolean torchOn;

    private NoobCameraManager() {
    }

    public static synchronized NoobCameraManager getInstance() {
        if (instance == null) {
            instance = new NoobCameraManager();
        }
        return instance;
    }

    /** Finds the camera with a flash; without one the torch calls do nothing. */
    public void init(Context context) throws CameraAccessException {
        cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        torchCameraId = null;
        if (cameraManager == null) {
            return;
        }
        for (String id : cameraManager.getCameraIdList()) {
            Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) {
                torchCameraId = id;
                return;
            }
        }
    }

    public void toggleFlash() throws CameraAccessException {
        setTorch(!torchOn);
    }

    public void turnOffFlash() throws CameraAccessException {
        setTorch(false);
    }

    /** The torch mode holds no camera open, so nothing is left to free; the torch keeps its state. */
    public void release() {
    }

    private void setTorch(boolean on) throws CameraAccessException {
        if (cameraManager != null && torchCameraId != null) {
            cameraManager.setTorchMode(torchCameraId, on);
            torchOn = on;
        }
    }
}
