/*
 * Parcelable redirect target for the web layer: a path and an optional string map of state,
 * flattened by toMap into a plain map.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.commands.towards.js.message

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectWebMessage(
    val path: String,
    val state: Map<String, String?>? = null
) : Parcelable {

    fun toMap(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["path"] = path
        // The "state" key is only added when state is non-null, so a message with no state yields
        // a map holding just "path".
        state?.let { params["state"] = it }
        return params.toMap()
    }
}
