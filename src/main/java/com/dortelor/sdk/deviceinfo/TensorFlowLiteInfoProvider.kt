/*
 * Reads the TensorFlow Lite runtime version once by reflection, yielding null on any failure or
 * non-String result.
 */
package com.dortelor.sdk.deviceinfo

import org.tensorflow.lite.TensorFlowLite

class TensorFlowLiteInfoProvider {
    val version: String? by lazy {
        try {
            TensorFlowLite::class.java
                .getDeclaredMethod("runtimeVersion")
                .invoke(null) as? String
        } catch (e: Exception) {
            null
        }
    }
}
