/*
 * Immutable camera summary whose fields default to empty text or false; it implements
 * java.io.Serializable.
 */
package com.jallatec.mymobile.android.domain.models.cameras

import java.io.Serializable

data class CameraInfo(
    val model: String = "",
    val serial: String = "",
    val cameraAlias: String = "",
    val allowTakeSnapshot: Boolean = false,
    val lastSnapshot: String = ""
) : Serializable
