package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces;

import org.json.JSONObject;

/**
 * Defines the minimal set of functionality for any response to be used in the packing stage.
 */
public interface DataResponse {

    /**
     * Used to allow any extension of this class access the XSouth internal messaging protocol
     * packing process.
     *
     * @return The JSON representation of the data.
     */
    public JSONObject getDataRepresentation();

}
