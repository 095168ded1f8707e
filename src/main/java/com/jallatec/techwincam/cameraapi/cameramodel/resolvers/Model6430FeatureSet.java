/*
 * Answers each CameraFeatureSet query for one camera model with a fixed constant and keeps no
 * state. No getter returns null, and every boolean except hasFaceDetection is true. Its answers
 * match Model6410FeatureSet's except in the image configuration, storage status, record search and
 * motion-detection getters, where this class picks a second variant.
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

public class Model6430FeatureSet implements CameraFeatureSet {
    @Override
    public IntegerRange getIpcMediaConfigAudioOutputRange() {
        // Builds a fresh IntegerRange with bounds 1 and 10 on each call, the same as
        // Model6410FeatureSet.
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
        // IMAGE_CONFIGURATION_VARIANT_2 is shared with the 6110 and 6112 sets, while
        // Model6410FeatureSet returns variant 1.
        return IpcImageConfigurationVariant.IMAGE_CONFIGURATION_VARIANT_2;
    }

    @Override
    public IpcStorageInformationStatusVariant getIpcStorageInformationStatusVariant() {
        // STATUS_VARIANT_2 is shared with Model6415FeatureSet, while Model6410FeatureSet returns
        // STATUS_VARIANT_1.
        return IpcStorageInformationStatusVariant.STATUS_VARIANT_2;
    }

    @Override
    public IpcVideoSourceVariant getIpcVideoSourceVariant() {
        return IpcVideoSourceVariant.VIDEO_SOURCE_VARIANT_1;
    }

    @Override
    public IpcRecordSearchVariant getIpcRecordSearchVariant() {
        // RECORD_SEARCH_1_VARIANT_2 differs from Model6410FeatureSet's RECORD_SEARCH_1_VARIANT_1.
        return IpcRecordSearchVariant.RECORD_SEARCH_1_VARIANT_2;
    }

    @Override
    public IpcContinousRecordingVariant getIpcContinousRecordingVariant() {
        return IpcContinousRecordingVariant.CONTINOUS_RECORDING_VARIANT_1;
    }

    @Override
    public IpcMotionDetectionVariant getIpcMotionDetectionVariant() {
        // VA_CONFIGURATION_VARIANT_2 matches the 6110 and 6112 sets rather than
        // Model6410FeatureSet's variant 1.
        return IpcMotionDetectionVariant.VA_CONFIGURATION_VARIANT_2;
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
        // CONTROL_RECORD_COMMAND matches Model6410FeatureSet, while Model6415FeatureSet returns
        // IPC_RECORD_COMMAND.
        return ManualLocalStorageRecordingMethod.CONTROL_RECORD_COMMAND;
    }
}
