package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Clean response implementation for GetIDDevice command.
 */
public class GetIdDeviceResponse extends BasicDataResponse {

    /**
     * Constructor filling response object with id
     * @param id to be set in the response
     */
    public GetIdDeviceResponse(String id) {
        // A null id or a swallowed JSONException leaves the response with no idDevice key.
        try {
            super.setValueEntry("idDevice", id);
        } catch (JSONException e) {
        }
    }

}
