/*
 * Answers each CameraFeatureSet query for one camera model with a fixed constant and keeps no
 * state. No getter here returns null, and every boolean except hasFaceDetection is true. It gives
 * the same answers as Model6430FeatureSet except in four getters: image configuration, storage
 * status, record search and motion detection. In each of those four, this class picks a first
 * variant where Model6430FeatureSet picks a second.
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

public class Model6410FeatureSet implements CameraFeatureSet {
    @Override
    public IntegerRange getIpcMediaConfigAudioOutputRange() {
        // A new IntegerRange with bounds 1 and 10 is built on every call, as in
        // Model6430FeatureSet.
        return new IntegerRange(1, 10);
    }

    @Override
    public boolean hasEthernetPort() {
        return true;
    }

    @Override
    public boolean hasNightVision() {
        return true;
    }

    @Override
    public boolean hasFaceDetection() {
        return false;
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
        return IpcImageConfigurationVariant.IMAGE_CONFIGURATION_VARIANT_1;
    }

    @Override
    public IpcStorageInformationStatusVariant getIpcStorageInformationStatusVariant() {
        // STATUS_VARIANT_1 sets this class apart; Model6415FeatureSet and Model6430FeatureSet
        // return STATUS_VARIANT_2.
        return IpcStorageInformationStatusVariant.STATUS_VARIANT_1;
    }

    @Override
    public IpcVideoSourceVariant getIpcVideoSourceVariant() {
        return IpcVideoSourceVariant.VIDEO_SOURCE_VARIANT_1;
    }

    @Override
    public IpcRecordSearchVariant getIpcRecordSearchVariant() {
        // Model6430FeatureSet returns RECORD_SEARCH_1_VARIANT_2 and Model6415FeatureSet returns
        // RECORD_SEARCH_2, so this constant is what separates this model's record search.
        return IpcRecordSearchVariant.RECORD_SEARCH_1_VARIANT_1;
    }

    @Override
    public IpcContinousRecordingVariant getIpcContinousRecordingVariant() {
        return IpcContinousRecordingVariant.CONTINOUS_RECORDING_VARIANT_1;
    }

    @Override
    public IpcMotionDetectionVariant getIpcMotionDetectionVariant() {
        // VA_CONFIGURATION_VARIANT_1 is the fourth difference from Model6430FeatureSet, which
        // returns VA_CONFIGURATION_VARIANT_2.
        return IpcMotionDetectionVariant.VA_CONFIGURATION_VARIANT_1;
    }

    @Override
    public MotionDetectionVariant getMotionDetectionVariant() {
        return MotionDetectionVariant.MOTION_DETECTION;
    }

    @Override
    public WifiSetupMethod getWifiSetupMethod() {
        return WifiSetupMethod.WIFI_HOTSPOT;
    }

    @Override
    public ManualLocalStorageRecordingMethod getManualLocalStorageRecordingMethod() {
        // CONTROL_RECORD_COMMAND is also returned by Model6430FeatureSet, while
        // Model6415FeatureSet returns IPC_RECORD_COMMAND and the 6110 and 6112 sets return null.
        return ManualLocalStorageRecordingMethod.CONTROL_RECORD_COMMAND;
    }
}
