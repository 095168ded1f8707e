package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.constants.ResponseStatus;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for the base of an xSouth response.
 */
public class BasicResponse {

    /**
     * The status of the response.
     */
    public ResponseStatus status;
    /**
     * The data inside the response that can be used by each individual implementation.
     */
    public DataResponse data;

    /**
     * Basic constructor .
     *
     * @param status The initial status of the response.
     */
    public BasicResponse(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Used to allow any extension of this class access the XSouth internal messaging protocol
     * packing process.
     *
     * @return The JSON representation of the response.
     */
    public JSONObject getResponseRepresentation() {
        // A new object is built on every call, so later changes to status or data show up on the
        // next call.
        JSONObject responseObj = new JSONObject();

        // A null status leaves no status key at all, because putting null removes the entry.
        try {
            responseObj.put("status", status);

            // Without data the key is left out entirely rather than written as null or an empty
            // object.
            if (data != null) {
                responseObj.put("data", data.getDataRepresentation());
            }
        } catch (JSONException e) {
            // Only a null key or a non-finite number fails, and neither is put here.
        }
        return responseObj;
    }

    /**
     * Function used to retrieve the status of the response object.
     *
     * @return The status of the current response object.
     */
    public ResponseStatus getStatus() {
        return status;
    }

    /**
     * Function to store implementation specific data into the response object.
     *
     * @param data The data object.
     */
    public void setData(DataResponse data) {
        // Null is accepted and makes the packed response carry only the status.
        this.data = data;
    }

    /**
     * Used by extension to populate the status part of the response.
     *
     * @param status The possible status value to be set.
     */
    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

}
