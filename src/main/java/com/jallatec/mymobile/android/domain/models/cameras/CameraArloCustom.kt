/*
 * Mutable holder for one custom camera entry, in which every field is nullable and defaults to
 * null.
 */
package com.jallatec.mymobile.android.domain.models.cameras

data class CameraArloCustom(
    var deviceId: String? = null,
    var brand: String? = null,
    var serial: String? = null,
    var alias: String? = null,
    var model: String? = null,
    var code: String? = null,
    var type: String? = null
)
