package com.jallatec.techwincam.cameraapi.cameramodel.feature;

/**
 *
 * This is used for storage information statuses, which differ between camera models.
 *
 */
public enum IpcStorageInformationStatusVariant {

    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinals.
     */
    STATUS_VARIANT_1,

    STATUS_VARIANT_2;

}
