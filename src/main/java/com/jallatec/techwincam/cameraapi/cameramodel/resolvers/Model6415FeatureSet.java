/*
 * Answers each CameraFeatureSet query for one camera model with a fixed constant and keeps no
 * state. Every boolean except hasEthernetPort is true, and no getter returns null. Its audio
 * output range, face detection, detection kind, Wi-Fi setup method and manual recording method all
 * differ from the other four feature sets in this package.
 */
package com.jallatec.techwincam.cameraapi.cameramodel.resolvers;

import com.jallatec.techwincam.CameraFeatureSet;
import com.jallatec.techwincam.IntegerRange;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcContinousRecordingVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcImageConfigurationVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcMotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcRecordSearchVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcStorageInformationStatusVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcVideoSourceVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.ManualLocalStorageRecordingMethod;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.MotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.WifiSetupMethod;

public class Model6415FeatureSet implements CameraFeatureSet {
    @Override
    public IntegerRange getIpcMediaConfigAudioOutputRange() {
        // Bounds 1 and 5, where the other four sets pass 1 and 10, so the upper bound here is half
        // theirs.
        return new IntegerRange(1, 5);
    }

    @Override
    public boolean hasEthernetPort() {
        return false;
    }

    @Override
    public boolean hasNightVision() {
        return true;
    }

    @Override
    public boolean hasFaceDetection() {
        // The Model6110, Model6112, Model6410 and Model6430 sets all return false here.
        return true;
    }

    @Override
    public boolean hasWDR() {
        return true;
    }

    @Override
    public boolean supportsLocalClips() {
        return true;
    }

    @Override
    public IpcImageConfigurationVariant getIpcImageConfigurationVariant() {
        return IpcImageConfigurationVariant.IMAGE_CONFIGURATION_VARIANT_3;
    }

    @Override
    public IpcStorageInformationStatusVariant getIpcStorageInformationStatusVariant() {
        return IpcStorageInformationStatusVariant.STATUS_VARIANT_2;
    }

    @Override
    public IpcVideoSourceVariant getIpcVideoSourceVariant() {
        // VIDEO_SOURCE_VARIANT_2 differs from the VIDEO_SOURCE_VARIANT_1 that the other four sets
        // return.
        return IpcVideoSourceVariant.VIDEO_SOURCE_VARIANT_2;
    }

    @Override
    public IpcRecordSearchVariant getIpcRecordSearchVariant() {
        return IpcRecordSearchVariant.RECORD_SEARCH_2;
    }

    @Override
    public IpcContinousRecordingVariant getIpcContinousRecordingVariant() {
        return IpcContinousRecordingVariant.CONTINOUS_RECORDING_VARIANT_2;
    }

    @Override
    public IpcMotionDetectionVariant getIpcMotionDetectionVariant() {
        return IpcMotionDetectionVariant.VA_CONFIGURATION_VARIANT_3;
    }

    @Override
    public MotionDetectionVariant getMotionDetectionVariant() {
        // HUMAN_DETECTION replaces the MOTION_DETECTION that the other four sets return.
        return MotionDetectionVariant.HUMAN_DETECTION;
    }

    @Override
    public WifiSetupMethod getWifiSetupMethod() {
        // BLUETOOTH_GATT replaces the WIFI_HOTSPOT that the other four sets return.
        return WifiSetupMethod.BLUETOOTH_GATT;
    }

    @Override
    public ManualLocalStorageRecordingMethod getManualLocalStorageRecordingMethod() {
        // IPC_RECORD_COMMAND differs from the CONTROL_RECORD_COMMAND of the 6410 and 6430 sets and
        // the null of the 6110 and 6112 sets.
        return ManualLocalStorageRecordingMethod.IPC_RECORD_COMMAND;
    }
}
