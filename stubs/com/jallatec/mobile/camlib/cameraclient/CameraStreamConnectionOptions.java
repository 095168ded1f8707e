// Stand-in for the camera vendor library's stream options (camlib cameraclient): the camera, the
// preferred quality and, for a recording, its time span.
package com.jallatec.mobile.camlib.cameraclient;

import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventTimeSpan;

public class CameraStreamConnectionOptions {

    private final Camera camera;
    private final CameraStreamConnection.ConnectionQuality preferredQuality;
    private final RecordedEventTimeSpan recordedEventTimeSpan;

    private CameraStreamConnectionOptions(Builder builder) {
        camera = builder.camera;
        preferredQuality = builder.preferredQuality;
        recordedEventTimeSpan = builder.recordedEventTimeSpan;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraStreamConnection.ConnectionQuality getPreferredQuality() {
        return preferredQuality;
    }

    /** Null for a live stream. */
    public RecordedEventTimeSpan getRecordedEventTimeSpan() {
        return recordedEventTimeSpan;
    }

    /** The recording's length, 0 for a live stream. */
    public long getDurationMillis() {
        return recordedEventTimeSpan == null ? 0 : recordedEventTimeSpan.getDurationMillis();
    }

    public static class Builder {
        private final Camera camera;
        private CameraStreamConnection.ConnectionQuality preferredQuality = CameraStreamConnection.ConnectionQuality.LOW;
        private RecordedEventTimeSpan recordedEventTimeSpan;

        public Builder(Camera camera) {
            this.camera = camera;
        }

        public Builder setPreferredQuality(CameraStreamConnection.ConnectionQuality quality) {
            preferredQuality = quality;
            return this;
        }

        public Builder setRecordedEventTimeSpan(RecordedEventTimeSpan timeSpan) {
            recordedEventTimeSpan = timeSpan;
            return this;
        }

        public CameraStreamConnectionOptions build() {
            return new CameraStreamConnectionOptions(this);
        }
    }
}
