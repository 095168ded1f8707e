package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.interfaces.DataResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response container in case of an error.
 */
public class ErrorDataResponse implements DataResponse {

    /**
     * List of errors to be pushed back to the client.
     */
    public final ArrayList<String> errors = new ArrayList<>();

    /**
     * Basic constructor .
     */
    public ErrorDataResponse() { }

    /**
     * Constructor that allows inserting and error value.
     */
    public ErrorDataResponse(String errorBody) {
        // Seeds the list with one entry. Duplicates are kept, and order follows insertion.
        errors.add(errorBody);
    }

    /**
     * Method to allow inserting more errors.
     * @param errorBody The error to be inserted.
     */
    public void addError(String errorBody) {
        errors.add(errorBody);
    }

    /**
     * Override required so the error to be pushed back to the client.
     * @return The representation of the error data response.
     */
    @Override
    public JSONObject getDataRepresentation() {
        // The array is built from the list at call time, so errors added later appear on the next
        // call. With no errors this gives an empty array under errors, not a missing key.
        JSONArray arrayRepresentation = new JSONArray(errors);
        JSONObject representation = new JSONObject();
        try {
            representation.put("errors", arrayRepresentation);
        } catch (JSONException e) {
            // "errors" is a fixed non-null key, so this put does not fail.
        }
        return representation;
    }

}
