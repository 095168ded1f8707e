/*
 * Data response that reports the current connection kind by serialising its type string under
 * "type".
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import org.json.JSONObject

class ConnectionTypeResponse(val connectionType: ConnectionType) : BasicDataResponse() {

    /**
     * Builds a fresh JSONObject on each call instead of using stored value entries, so the result
     * follows connectionType alone.
     */
    override fun getDataRepresentation(): JSONObject {
        return try {
            val json = JSONObject()
            json.put("type", connectionType.type)
            json
        } catch (e: Exception) {
            // Any failure while building falls back to an empty object, so callers always get a
            // JSONObject.
            JSONObject() // returns empty JSON if includes wrong value
        }
    }
}
