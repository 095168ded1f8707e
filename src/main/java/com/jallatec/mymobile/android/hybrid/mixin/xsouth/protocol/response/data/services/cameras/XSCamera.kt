/*
 * Abstract camera shape marked @JsSerializable; each subclass must supply mutable brand, alias and
 * serial strings.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras

import com.jallatec.mymobile.android.hybrid.interop.definition.JsSerializable

@JsSerializable
abstract class XSCamera {
    abstract var brand: String
    abstract var alias: String
    abstract var serial: String
}
