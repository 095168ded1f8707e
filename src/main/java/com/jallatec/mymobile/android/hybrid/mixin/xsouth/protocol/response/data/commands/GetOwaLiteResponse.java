package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the GetOwaLite response object.
 */
public class GetOwaLiteResponse extends BasicDataResponse {

    public final String IS_LITE_MODE = "owaLite";

    /**
     * Basic constructor.
     *
     * @param isLiteMode OWA lite mode.
     */
    public GetOwaLiteResponse(boolean isLiteMode) {
        try {
            // A constant key and a boolean value give this put nothing to reject, so owaLite is
            // always written.
            super.setValueEntry(IS_LITE_MODE, isLiteMode);
        } catch (JSONException e) {
        }
    }

}
