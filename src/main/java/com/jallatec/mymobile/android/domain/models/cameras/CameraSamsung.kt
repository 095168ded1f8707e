/*
 * Mutable camera record with nullable fields, all defaulting to null, including a password.
 */
package com.jallatec.mymobile.android.domain.models.cameras

data class CameraSamsung(
    var brand: String? = null,
    var alias: String? = null,
    var serial: String? = null,
    var password: String? = null,
    var model: String? = null
)
