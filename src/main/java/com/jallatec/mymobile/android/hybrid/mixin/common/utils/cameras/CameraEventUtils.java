package com.jallatec.mymobile.android.hybrid.mixin.common.utils.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.cameraclient.CameraService;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventType;

import java.util.GregorianCalendar;
import java.util.List;

/**
 * Looks up the recordings a camera holds.
 */
public final class CameraEventUtils {

    private CameraEventUtils() {
    }

    /**
     * Searches the recordings of the given types between from and to; an unknown camera fails at
     * once.
     */
    public static void getEvents(CameraService cameraService, String serial, List<RecordedEventType> types,
                                 int channel, GregorianCalendar from, GregorianCalendar to, ResultListener listener) {
        Camera camera = cameraService == null ? null : cameraService.getCameraBySerial(serial);
        if (camera == null) {
            listener.onFailure("unknown camera " + serial);
        } else {
            cameraService.getRecordedEvents(camera, types, channel, from, to, listener);
        }
    }
}
