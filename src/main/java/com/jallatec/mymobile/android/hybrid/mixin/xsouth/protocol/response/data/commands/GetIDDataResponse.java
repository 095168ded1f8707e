package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the GetID response object.
 */
public class GetIDDataResponse extends BasicDataResponse {

    public final String ID_KEY = "id";

    /**
     * Basic constructor.
     * @param id Service id
     */
    public GetIDDataResponse(String id) {
        // A null id or a swallowed JSONException leaves the response with no id key.
        try {
            super.setValueEntry(ID_KEY, id);
        } catch (JSONException e) {
        }
    }

}
