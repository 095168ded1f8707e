/*
 * Represents a Samsung camera as a flat record of strings, a flag and optional capabilities, built
 * by three factory methods from different camera sources. Each factory fills only the fields its
 * source provides, and the rest keep their empty, false or null defaults. The merge extension then
 * combines one instance with another.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras

import com.jallatec.mymobile.android.domain.models.cameras.CameraSamsung
import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.old.XSCameraOld

/**
 * The defaults let each factory set only the fields its source has.
 */
@JsSerializable
data class XSCameraSamsung(
    override var brand: String = "",
    override var alias: String = "",
    override var serial: String = "",
    var password: String = "",
    var model: String = "",
    var online: Boolean = false,
    var JID: String = "",
    var TAG: String = "",
    var capabilities: XSCameraCapabilitiesResponse? = null,
    var name: String = "",
    var subscriptionState: String = ""
) : XSCamera() {
    companion object {
        /**
         * Brand, name and subscription state stay empty here, and capabilities are always
         * converted from the source.
         */
        @JvmStatic
        fun from(from: XSCameraOld): XSCameraSamsung =
            XSCameraSamsung(
                alias = from.alias.orEmpty(),
                serial = from.serial.orEmpty(),
                password = from.privateKey.orEmpty(),
                model = from.model.orEmpty(),
                online = from.isOnline,
                JID = from.jid.orEmpty(),
                TAG = from.tag.orEmpty(),
                capabilities = XSCameraCapabilitiesResponse.from(from.capabilities)
            )

        /**
         * Capabilities are converted only when the camera is online and has features, so an
         * offline camera gets null even if features exist. Serial, alias and brand stay empty.
         */
        @JvmStatic
        fun from(from: com.jallatec.techwincam.Camera) =
            XSCameraSamsung(
                online = from.isOnline,
                model = from.model?.toString().orEmpty(),
                JID = from.jid.orEmpty(),
                TAG = from.tag?.toString().orEmpty(),
                capabilities = if (from.isOnline && from.features != null)
                    XSCameraCapabilitiesResponse.from(from.features)
                else
                    null,
                name = from.name.orEmpty(),
                password = from.privateKey.orEmpty(),
                subscriptionState = from.subscriptionState?.name.orEmpty()
            )

        /**
         * Only the four identity fields are set, so online stays false and capabilities stay null.
         */
        @JvmStatic
        fun from(from: CameraSamsung): XSCameraSamsung =
            XSCameraSamsung(
                serial = from.serial.orEmpty(),
                alias = from.alias.orEmpty(),
                brand = from.brand.orEmpty(),
                password = from.password.orEmpty()
            )

        // Copies the live connection state of another camera onto this one, keeping brand, alias, serial, password and subscription state.
        @JvmStatic
        fun XSCameraSamsung.merge(from: XSCameraSamsung): XSCameraSamsung {
            // The receiver is changed in place and returned, so callers holding it see the new
            // values.
            this.JID = from.JID
            this.online = from.online
            this.model = from.model
            this.TAG = from.TAG
            // The same capabilities object is now referenced by both instances.
            this.capabilities = from.capabilities
            this.name = from.name
            return this
        }
    }
}
