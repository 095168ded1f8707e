/*
 * Contract for building an activity's capabilities JSON and for announcing changes to it.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces

import android.app.Activity
import org.json.JSONObject

interface NativeCapabilities {
    fun getCapabilities(activity: Activity): JSONObject
    fun checkForChangesAndNotify(activity: Activity)
}
