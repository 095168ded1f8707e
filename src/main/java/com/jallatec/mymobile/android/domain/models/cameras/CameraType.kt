/*
 * Enumerates camera types and derives an API family from each one.
 */
package com.jallatec.mymobile.android.domain.models.cameras

import androidx.annotation.Keep

@Keep
enum class CameraType {
    ORION,
    AQUILA,
    CAMPIR3,
    SMARTCAM,
    ARLO_CATALOGUE,
    TECHWIN,
    UNKNOWN,
    ;

    /**
     * Computed on each read: ORION and AQUILA give CCCP, CAMPIR3 and SMARTCAM give LEGACY, and
     * every other constant gives UNKNOWN.
     */
    val apiType: CameraApiType
        get() =
            when (this) {
                ORION,
                AQUILA,
                -> CameraApiType.CCCP
                CAMPIR3,
                SMARTCAM,
                -> CameraApiType.LEGACY
                else -> CameraApiType.UNKNOWN
            }
}
