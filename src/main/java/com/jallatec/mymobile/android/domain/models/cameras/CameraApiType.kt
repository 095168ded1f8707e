/*
 * Names three camera API kinds as a closed set of constants.
 */
package com.jallatec.mymobile.android.domain.models.cameras

enum class CameraApiType {
    CCCP,
    LEGACY,
    UNKNOWN
}
