package com.jallatec.techwincam;

/**
 * Camera models known to the library. The constant name is the model name, as the camera reports
 * it ("SNH-C6415BN"), with '-' turned to '_' and "MODEL_" in front.
 */
public enum CameraModel {
    MODEL_SNH_E6110BN,
    MODEL_SNH_C6111BN,
    MODEL_SNH_C6112BN,
    MODEL_SNH_P6410BN,
    MODEL_SNH_C6410BN,
    MODEL_SNH_C6430BN,
    MODEL_SNH_E6440BN,
    MODEL_SNH_C6415BN,
    MODEL_SNH_P6415BN;

    /**
     * Case and surrounding blanks are ignored. Null or an unknown name gives null.
     */
    public static CameraModel parse(String modelName) {
        if (modelName == null) {
            return null;
        }
        String name = "MODEL_" + modelName.trim().toUpperCase().replace('-', '_');
        for (CameraModel model : values()) {
            if (model.name().equals(name)) {
                return model;
            }
        }
        return null;
    }
}
