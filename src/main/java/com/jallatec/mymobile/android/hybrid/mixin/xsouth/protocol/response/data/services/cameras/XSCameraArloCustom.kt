/*
 * Converts a CameraArloCustom domain model into a JS-serializable camera entry that also serves as
 * an XSCamera, replacing missing values with empty strings.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras

import com.jallatec.mymobile.android.domain.models.cameras.CameraArloCustom
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable
import kotlin.jvm.JvmStatic

@JsSerializable
data class XSCameraArloCustom(
    override var brand: String = "",
    override var alias: String = "",
    override var serial: String = "",
    var model: String = "",
    var deviceId: String = "",
    var zoneId: String = "",
    var type: String = "",
    var isActive: Boolean = false,
) : XSCamera() {
    companion object {

        @JvmStatic
        fun from(
            from: CameraArloCustom,
        ): XSCameraArloCustom {
            // Each nullable source field falls back to an empty string, so the built object never
            // holds null for these five values.
            val brand = from.brand ?: ""
            val alias = from.alias ?: ""
            val serial = from.serial ?: ""
            val deviceId = from.deviceId ?: ""
            val model = from.model ?: ""
            // zoneId and type are not copied and keep their empty defaults, and isActive is always
            // false whatever the source holds.
            return XSCameraArloCustom(
                brand = brand,
                alias = alias,
                serial = serial,
                model = model,
                deviceId = deviceId,
                isActive = false,
            )
        }
    }
}
