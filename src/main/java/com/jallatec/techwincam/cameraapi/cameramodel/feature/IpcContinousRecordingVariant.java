package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Variant of settings IPC continuous recording
 *
 */
public enum IpcContinousRecordingVariant {

    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinals.
     */
    CONTINOUS_RECORDING_VARIANT_1,

    CONTINOUS_RECORDING_VARIANT_2;

}
