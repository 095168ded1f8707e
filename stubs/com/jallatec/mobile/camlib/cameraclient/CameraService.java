// Stand-in for the camera vendor library's cloud client (camlib cameraclient), which logs in to the
// camera cloud over XMPP, keeps the account's camera roster and carries the CameraApi requests to
// the cameras. The camera cloud and its devices are not part of this build: connect fails, so the
// roster stays empty and every request sent through getCameraApi ends at once with its error.
package com.jallatec.mobile.camlib.cameraclient;

import android.content.Context;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.backend.EndPoint;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventType;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraService {

    private final Context context;
    private final EndPoint endPoint;
    private final List<Camera> cameras = new CopyOnWriteArrayList<>();
    private final List<CameraServiceListener> listeners = new CopyOnWriteArrayList<>();
    // No XMPP session: every message is refused, which ends its request with an error.
    private final CameraApi cameraApi = new CameraApi((jid, message) -> false);
    private boolean connected;

    public CameraService(Context context, EndPoint endPoint) {
        this.context = context;
        this.endPoint = endPoint;
    }

    public void connect(String username, String password, ResultListener listener) {
        connected = false;
        listener.onFailure("camera cloud not reachable");
    }

    public void disconnect() {
        connected = false;
        cameras.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(CameraServiceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(CameraServiceListener listener) {
        listeners.remove(listener);
    }

    public List<Camera> getCameras() {
        return new ArrayList<>(cameras);
    }

    public Camera getCameraBySerial(String serial) {
        for (Camera camera : cameras) {
            if (serial != null && LibTechwinCamUtil.serialMatches(camera.getSerial(), serial)) return camera;
        }
        return null;
    }

    public CameraApi getCameraApi() {
        return cameraApi;
    }

    /** Searches the camera's recordings; without the cloud the search fails. */
    public void getRecordedEvents(Camera camera, List<RecordedEventType> types, int channel,
                                  GregorianCalendar from, GregorianCalendar to, ResultListener listener) {
        listener.onFailure("camera cloud not reachable");
    }
}
