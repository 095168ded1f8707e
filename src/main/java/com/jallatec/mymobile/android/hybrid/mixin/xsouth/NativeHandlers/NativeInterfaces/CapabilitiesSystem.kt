package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces

import android.content.Context
import org.json.JSONObject

/**
 * What the phone and the app can do, as the getCapabilities response carries it.
 */
interface CapabilitiesSystem {
    fun getCapabilities(context: Context): JSONObject
}
