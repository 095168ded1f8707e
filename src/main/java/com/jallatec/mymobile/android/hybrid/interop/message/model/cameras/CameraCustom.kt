/*
 * Holds one custom camera entry; each of its seven string fields may be null.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class CameraCustom(
    val deviceId: String?,
    val brand: String?,
    val serial: String?,
    val alias: String?,
    val model: String?,
    val code: String?,
    val type: String?
)
