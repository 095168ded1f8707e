/*
 * Pairs a catalog list with a custom list; either may be null, which is distinct from being empty.
 */
package com.jallatec.mymobile.android.domain.models.cameras

data class CamerasArlo(
    val catalog: List<CameraArloCatalog>? = null,
    val custom: List<CameraArloCustom>? = null
)
