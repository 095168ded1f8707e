package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Basic storage response for data level of an xSouth response.
 */
public class StorageCommandResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     */
    public StorageCommandResponse() {
        super();
    }

    /**
     * Constructor for a success response that includes the value.
     *
     * @param value Value found in storage.
     */
    public StorageCommandResponse(String value) throws JSONException {
        super();

        // Stored under the key value. A null value leaves the key out, and the data object stays
        // empty.
        super.setValueEntry("value", value);
    }

    /**
     * Will set the value response to what is required by xSouth protocol.
     *
     * @param value New value.
     */
    public void setValueResponse(String value) throws JSONException {
        // Replaces any value set earlier, including one passed to the constructor.
        super.setValueEntry("value", value);
    }

}
