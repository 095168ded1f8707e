/*
 * Converts the resolver's permission states for an activity into a flat JSON object that maps each
 * permission key to its status's JSON value.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers

import android.app.Activity
import com.jallatec.mymobile.android.permission.PermissionStateResolver
import org.json.JSONObject

class PermissionsCapabilitiesBuilder(
    private val permissionStateResolver: PermissionStateResolver
) {
    fun buildPermissionsObject(activity: Activity): JSONObject {
        val resolvedStates = permissionStateResolver.resolveAllStates(activity)
        val permissionsObject = JSONObject()
        resolvedStates.forEach { (key, status) ->
            permissionsObject.put(key.key, status.jsonValue)
        }

        // The states are recorded after the object is built, so every call refreshes the
        // resolver's stored states.
        permissionStateResolver.updateLastKnownStates(resolvedStates)
        return permissionsObject
    }
}
