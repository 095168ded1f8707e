package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Basic value container for CookieManager data level of an xSouth response.
 */
public class CookieManagerDataResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     */
    public CookieManagerDataResponse() {
        super();
    }

    /**
     * Constructor for a success response that includes the value.
     *
     * @param value Possible value.
     */
    public CookieManagerDataResponse(String value) throws JSONException {
        super();

        // Stored under the key value. A null value leaves the key out, and the data object stays
        // empty.
        super.setValueEntry("value", value);
    }

    /**
     * Will set the value response to what is required by xSouth protocol.
     *
     * @param value Possible new value.
     */
    public void setValueResponse(String value) throws JSONException {
        // Replaces any value set earlier, including one passed to the constructor.
        super.setValueEntry("value", value);
    }

}
