package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the GetCallby response object.
 */
public class GetCallbyDataResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     *
     * @param callbyToken The possible callby token value.
     */
    public GetCallbyDataResponse(String callbyToken) {
        // A JSONException is swallowed, leaving the data without a callby key. A null token also
        // leaves the key out.
        try {
            super.setValueEntry("callby", callbyToken);
        } catch (JSONException e) {
        }
    }

}
