/*
 * Data response carrying a permission check result; the value is written under the key
 * "isAvailable", not under a name containing "permission".
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

import org.json.JSONException

class CheckPermissionsResponse(permission: Boolean): BasicDataResponse() {
    init {
        try {
            // A JSONException is caught and ignored, so the response may lack "isAvailable".
            super.setValueEntry("isAvailable", permission)
        } catch (e: JSONException) {
        }
    }
}
