// Stand-in for the camera vendor library's recorded event types (techwincam): the kinds of
// recordings a camera keeps on its SD card, by which the event search filters.
package com.jallatec.techwincam.cameraapi.ipc.model;

public enum RecordedEventType {
    AUDIO_DETECTION,
    MOTION_DETECTION,
    MANUAL_RECORDING,
    CONTINOUS_RECORDING,
    FACE_DETECTION
}
