package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Basic GUID response for data level of an xSouth response.
 */
public class AnalyticsCommandResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     */
    public AnalyticsCommandResponse() {
        super();
    }

    /**
     * Constructor for a success response that includes the value.
     *
     * @param GUID New GUID.
     */
    public AnalyticsCommandResponse(String GUID) throws JSONException {
        super();

        // Stored under the key guid. A null GUID leaves the key out.
        super.setValueEntry("guid", GUID);
    }

    /**
     * Will set the value response to what is required by xSouth protocol.
     *
     * @param GUID New GUID.
     */
    public void setValueResponse(String GUID) throws JSONException {
        // Overwrites any guid set earlier, including one passed to the constructor.
        super.setValueEntry("guid", GUID);
    }

}
