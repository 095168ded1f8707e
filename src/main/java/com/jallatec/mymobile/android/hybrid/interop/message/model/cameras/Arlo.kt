/*
 * Holds two nullable lists: custom camera entries and catalog camera entries.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class Arlo(
    val custom: List<CameraCustom>?,
    val catalog: List<CameraCatalog>?
)
