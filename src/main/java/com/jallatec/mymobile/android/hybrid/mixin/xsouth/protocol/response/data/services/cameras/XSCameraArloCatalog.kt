/*
 * Builds a non-null camera record for the JavaScript side from a CameraArloCatalog domain model.
 * The companion's from() does the conversion and replaces missing values with empty strings or
 * false.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras

import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCatalog
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable
import kotlin.jvm.JvmStatic

@JsSerializable
data class XSCameraArloCatalog(
    override var brand: String = "",
    override var alias: String = "",
    override var serial: String = "",
    var batteryLevel: String = "",
    var online: Boolean = false,
    val connectivity: String = "",
    val createdDate: String = "",
    val latestThumbnailUri: String = "",
    val locationHint: String = "",
    var model: String = "",
    val modifiedDate: String = "",
    var connectedToInstallation: Boolean = false,
    var id: String = "",
    var offer: String = "",
    var usedForAlarmVerification: Boolean = false
) : XSCamera() {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor. Only the
         * first eleven are filled, leaving connectedToInstallation, id, offer and
         * usedForAlarmVerification at false, empty, empty and false.
         */
        @JvmStatic
        fun from(from: CameraArloCatalog) =
            XSCameraArloCatalog(
                from.brand.orEmpty(),
                from.alias.orEmpty(),
                from.serial.orEmpty(),
                from.batteryLevel.orEmpty(),
                from.online ?: false,
                from.connectivity.orEmpty(),
                from.createdDate.orEmpty(),
                from.latestThumbnailUri.orEmpty(),
                from.locationHint.orEmpty(),
                from.model.orEmpty(),
                from.modifiedDate.orEmpty()
            )
    }
}
