/*
 * Answers each CameraFeatureSet query for one camera model with a fixed constant and keeps no
 * state, so every call returns the same result in any order. Boolean methods report which
 * abilities exist, and the other getters either pick an enum constant for a feature or return
 * null. Here all five booleans are false, and four feature getters return null.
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

public class Model6110FeatureSet implements CameraFeatureSet {
    @Override
    public IntegerRange getIpcMediaConfigAudioOutputRange() {
        // A new IntegerRange with bounds 1 and 10 is built on every call, so each caller gets its
        // own object; Model6415FeatureSet passes 1 and 5 instead.
        return new IntegerRange(1, 10);
    }

    @Override
    public boolean hasEthernetPort() {
        return false;
    }

    @Override
    public boolean hasNightVision() {
        return false;
    }

    @Override
    public boolean hasFaceDetection() {
        return false;
    }

    @Override
    public boolean hasWDR() {
        return false;
    }

    @Override
    public boolean supportsLocalClips() {
        return false;
    }

    @Override
    public IpcImageConfigurationVariant getIpcImageConfigurationVariant() {
        return IpcImageConfigurationVariant.IMAGE_CONFIGURATION_VARIANT_2;
    }

    @Override
    public IpcStorageInformationStatusVariant getIpcStorageInformationStatusVariant() {
        // Null instead of a variant: a switch on this result or a method call on it throws
        // NullPointerException, so callers must test for null first.
        return null;
    }

    @Override
    public IpcVideoSourceVariant getIpcVideoSourceVariant() {
        return IpcVideoSourceVariant.VIDEO_SOURCE_VARIANT_1;
    }

    @Override
    public IpcRecordSearchVariant getIpcRecordSearchVariant() {
        // Null as well, so the same null check applies here and in the next getter.
        return null;
    }

    @Override
    public IpcContinousRecordingVariant getIpcContinousRecordingVariant() {
        return null;
    }

    @Override
    public IpcMotionDetectionVariant getIpcMotionDetectionVariant() {
        // Variant 2 matches Model6112FeatureSet and Model6430FeatureSet, while Model6410FeatureSet
        // and Model6415FeatureSet return variants 1 and 3.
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
        // Null goes with the false from supportsLocalClips; Model6410FeatureSet and
        // Model6430FeatureSet return CONTROL_RECORD_COMMAND here.
        return null;
    }
}
