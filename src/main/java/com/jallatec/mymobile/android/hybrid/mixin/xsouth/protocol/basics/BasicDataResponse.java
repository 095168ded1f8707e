package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for data level of an xSouth response.
 */
public class BasicDataResponse implements DataResponse {

    /**
     * The data inside the response of data.
     */
    public final JSONObject dataRepresentation;

    /**
     * Basic constructor.
     */
    public BasicDataResponse() {
        // Starts empty, so a response with no entries serializes as an empty object.
        this.dataRepresentation = new JSONObject();
    }

    /**
     * Used to allow any extension of this class access the XSouth internal messaging protocol
     * packing process.
     *
     * @return The JSON representation of the data.
     */
    @Override
    public JSONObject getDataRepresentation() {
        // Returns the live object, not a copy, so entries added through this reference or by later
        // setValueEntry calls all end up in what gets packed.
        return dataRepresentation;
    }

    /**
     * Utility function that allows extensions to set data for the response.
     *
     * @param key   The name of the key for the value.
     * @param value The value for the key.
     */
    public void setValueEntry(String key, Object value) throws JSONException {
        // Writing an existing key replaces its value, and a null value removes the key instead of
        // storing null.
        dataRepresentation.put(key, value);
    }

}
