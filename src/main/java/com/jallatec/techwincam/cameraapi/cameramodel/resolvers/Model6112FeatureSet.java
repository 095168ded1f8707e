/*
 * Answers each CameraFeatureSet query for one camera model with a fixed constant and keeps no
 * state, so results never depend on call order. Every answer equals Model6110FeatureSet's except
 * hasNightVision, which is true here. The other four booleans stay false, and the storage status,
 * record search, continuous recording and manual recording getters return null.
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

public class Model6112FeatureSet implements CameraFeatureSet {
    @Override
    public IntegerRange getIpcMediaConfigAudioOutputRange() {
        // Builds a fresh IntegerRange with bounds 1 and 10 on each call, the same bounds as
        // Model6110FeatureSet.
        return new IntegerRange(1, 10);
    }

    @Override
    public boolean hasEthernetPort() {
        return false;
    }

    @Override
    public boolean hasNightVision() {
        // This is the only value that differs from Model6110FeatureSet; setting it to false would
        // make the two classes report identical features.
        return true;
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
        // Null rather than a variant, so a caller that switches on or dereferences the result must
        // check for null first, as with the other null getters below.
        return null;
    }

    @Override
    public IpcVideoSourceVariant getIpcVideoSourceVariant() {
        return IpcVideoSourceVariant.VIDEO_SOURCE_VARIANT_1;
    }

    @Override
    public IpcRecordSearchVariant getIpcRecordSearchVariant() {
        return null;
    }

    @Override
    public IpcContinousRecordingVariant getIpcContinousRecordingVariant() {
        return null;
    }

    @Override
    public IpcMotionDetectionVariant getIpcMotionDetectionVariant() {
        return IpcMotionDetectionVariant.VA_CONFIGURATION_VARIANT_2;
    }

    @Override
    public MotionDetectionVariant getMotionDetectionVariant() {
        return MotionDetectionVariant.MOTION_DETECTION;
    }

    @Override
    public WifiSetupMethod getWifiSetupMethod() {
        // The hotspot method is shared with Model6110FeatureSet, Model6410FeatureSet and
        // Model6430FeatureSet; Model6415FeatureSet uses BLUETOOTH_GATT.
        return WifiSetupMethod.WIFI_HOTSPOT;
    }

    @Override
    public ManualLocalStorageRecordingMethod getManualLocalStorageRecordingMethod() {
        return null;
    }
}
