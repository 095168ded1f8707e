/*
 * Describes one catalog camera by its status and metadata fields, all nullable; battery level and
 * the dates are kept as strings, not numbers or timestamps.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class CameraCatalog(
    val brand: String?,
    val batteryLevel: String?,
    val online: Boolean?,
    val connectivity: String?,
    val createdDate: String?,
    val latestThumbnailUri: String?,
    val locationHint: String?,
    val model: String?,
    val modifiedDate: String?,
    val serial: String?,
    val alias: String?
)
