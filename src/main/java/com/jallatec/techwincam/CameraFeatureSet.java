/*
 * Describes one camera model's capabilities. It gives hardware flags (Ethernet, night vision, face
 * and WDR support, local clips), the inclusive audio output range, and an enum per IPC command
 * family. Each enum tells callers which payload variant to build or parse for that model.
 * Implementations only answer queries and hold no request state.
 */
package com.jallatec.techwincam;

import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcContinousRecordingVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcImageConfigurationVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcMotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcRecordSearchVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcStorageInformationStatusVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcVideoSourceVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.ManualLocalStorageRecordingMethod;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.MotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod;

/**
 * What a camera model can do, and which payload layout it uses for each IPC command.
 */
public interface CameraFeatureSet {

    /**
     * Both ends are inclusive, as IntegerRange defines them; a caller clamps a volume to min
     * through max.
     */
    IntegerRange getIpcMediaConfigAudioOutputRange();

    boolean hasEthernetPort();

    boolean hasNightVision();

    boolean hasFaceDetection();

    boolean hasWDR();

    boolean supportsLocalClips();

    IpcImageConfigurationVariant getIpcImageConfigurationVariant();

    IpcStorageInformationStatusVariant getIpcStorageInformationStatusVariant();

    IpcVideoSourceVariant getIpcVideoSourceVariant();

    IpcRecordSearchVariant getIpcRecordSearchVariant();

    IpcContinousRecordingVariant getIpcContinousRecordingVariant();

    IpcMotionDetectionVariant getIpcMotionDetectionVariant();

    /**
     * This is kept apart from getIpcMotionDetectionVariant, so the two can differ for one model.
     */
    MotionDetectionVariant getMotionDetectionVariant();

    WifiSetupMethod getWifiSetupMethod();

    ManualLocalStorageRecordingMethod getManualLocalStorageRecordingMethod();
}
