/*
 * Holds descriptive fields for one camera, all nullable, defaulting to null and mutable, so a
 * partly filled record can be built and completed later.
 */
package com.jallatec.mymobile.android.domain.models.cameras

/**
 * Because every field is a var, setting one changes this object's equality and hash code.
 */
data class CameraArloCatalog(
    var brand: String? = null,
    var batteryLevel: String? = null,
    var online: Boolean? = null,
    var connectivity: String? = null,
    var createdDate: String? = null,
    var latestThumbnailUri: String? = null,
    var locationHint: String? = null,
    var model: String? = null,
    var modifiedDate: String? = null,
    var serial: String? = null,
    var alias: String? = null
)
