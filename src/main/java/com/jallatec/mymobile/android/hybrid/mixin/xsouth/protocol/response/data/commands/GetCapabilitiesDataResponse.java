/*
 * Builds the data part of a GetCapabilities reply by storing, under the key "capabilities",
 * whatever the given CapabilitiesSystem returns for the given Context.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import android.content.Context;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.CapabilitiesSystem;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the GetCapabilities message.
 */
public class GetCapabilitiesDataResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     */
    public GetCapabilitiesDataResponse(CapabilitiesSystem system, Context context) {
        // If the put throws JSONException it is ignored, and the data object is left empty, since
        // this is its only entry.
        try {
            super.setValueEntry("capabilities", system.getCapabilities(context));
        } catch (JSONException e) {
        }
    }

}
