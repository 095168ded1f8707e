// Stand-in for the camera vendor library's cloud client (camlib cameraclient), which logs in to the
// camera cloud over XMPP, keeps the account's camera roster and carries the CameraApi requests to
// the cameras. There is no camera cloud here: the roster is read from the system property
// "camlib.cameras" on this machine ("SERIAL:MODEL" entries separated by commas, default empty).
// With no camera set, connect fails and every request ends at once with its error; otherwise
// connect succeeds, each camera comes online (a disconnect keeps the cameras, offline, until the
// next connect), and each chat message sent to a camera is answered by its CameraDevice stand-in
// and handed back to the camera API on the main thread, as the cloud's answers arrive after the
// request went out. A stream asked for with startCameraStream is opened with the
// CameraStreamConnection stand-in.
package com.jallatec.mobile.camlib.cameraclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.backend.EndPoint;
import com.jallatec.mobile.camlib.cameraconnection.CameraConnectionListener;
import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.LibTechwinCamUtil;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventType;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraService {

    private final Context context;
    private final EndPoint endPoint;
    private final List<Camera> cameras = new CopyOnWriteArrayList<>();
    private final List<CameraServiceListener> listeners = new CopyOnWriteArrayList<>();
    /** The property that lists the cameras of this machine's stand-in cloud. */
    public static final String CAMERAS_PROPERTY = "camlib.cameras";
    private static final String CAMERA_DOMAIN = "cameras.localhost";
    private final Map<String, CameraDevice> devices = new ConcurrentHashMap<>();
    private final CameraApi cameraApi = new CameraApi(this::sendChat);
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean connected;

    public CameraService(Context context, EndPoint endPoint) {
        this.context = context;
        this.endPoint = endPoint;
    }

    public void connect(String username, String password, ResultListener listener) {
        String setting = System.getProperty(CAMERAS_PROPERTY, "").trim();
        if (setting.isEmpty()) {
            connected = false;
            listener.onFailure("camera cloud not reachable");
            return;
        }
        connected = true;
        for (String entry : setting.split(",")) {
            String[] serialModel = entry.trim().split(":", 2);
            if (serialModel[0].isEmpty()) continue;
            Camera known = getCameraBySerial(serialModel[0]);
            if (known != null) {
                if (!known.isOnline()) {
                    known.setOnline(true);
                    for (CameraServiceListener cameraListener : listeners) cameraListener.onCameraStatusChange(known);
                }
                continue;
            }
            Camera camera = new Camera(serialModel[0].trim().toLowerCase() + "@" + CAMERA_DOMAIN, serialModel[0]);
            camera.setModelNameRaw(serialModel.length > 1 ? serialModel[1].trim() : null);
            camera.setOnline(true);
            devices.put(camera.getJID(), new CameraDevice());
            cameras.add(camera);
            for (CameraServiceListener cameraListener : listeners) cameraListener.onCameraAdded(camera);
        }
        listener.onSuccess(getCameras());
    }

    /** Carries a chat message to the camera's device and its answer back to the camera API. */
    private boolean sendChat(String jid, String message) {
        CameraDevice device = connected ? devices.get(jid) : null;
        if (device == null) return false;
        String answer = device.answer(message);
        if (answer != null) mainThread.post(() -> cameraApi.onApiChatReceived(jid, answer));
        return true;
    }

    /** Opens a stream from the options' camera; the listener hears when it is ready or fails. */
    public CameraStreamConnection startCameraStream(CameraStreamConnectionOptions options,
                                                    CameraConnectionListener listener) {
        CameraStreamConnection connection = new CameraStreamConnection(cameraApi, options, listener);
        connection.connect();
        return connection;
    }

    /** The cloud keeps its cameras, offline, until it is connected again. */
    public void disconnect() {
        connected = false;
        for (Camera camera : cameras) camera.setOnline(false);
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

    /** Searches the camera's recordings; the stand-in cameras record nothing. */
    public void getRecordedEvents(Camera camera, List<RecordedEventType> types, int channel,
                                  GregorianCalendar from, GregorianCalendar to, ResultListener listener) {
        if (camera == null || !connected) {
            listener.onFailure("camera cloud not reachable");
        } else {
            listener.onSuccess(new ArrayList<>());
        }
    }
}
