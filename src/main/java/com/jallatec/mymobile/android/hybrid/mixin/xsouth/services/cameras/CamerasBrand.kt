/*
 * Names the camera brands the app tells apart, with NO_CAMERA for none.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras

enum class CamerasBrand {
    SAMSUNG,
    ARLO,
    NO_CAMERA
}
