package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * Variants for the changes to camera image settings
 *
 */
public enum IpcImageConfigurationVariant {

    /**
     * Declaration order sets ordinal(), so inserting constants shifts the later values.
     */
    IMAGE_CONFIGURATION_VARIANT_1,

    IMAGE_CONFIGURATION_VARIANT_2,

    IMAGE_CONFIGURATION_VARIANT_3;

}
