/*
 * Turns a service reply into a status code, a message and a data object that subclasses read
 * through the protected fields. processData first takes the HTTP status and message, then lets
 * "statusCode" and "message" members of the JSON body override them, and picks data from the
 * body's "data" member. The callback is only stored here for subclasses to use.
 */
package com.oblazo.android.commons.api.responses;

import android.content.Context;

import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {

    protected int statusCode;
    protected String message;
    protected JSONObject data;
    protected Context context;
    protected BaseCallback callback;

    /**
     * Main constructor
     *
     * @param context  Context requesting
     * @param callback BaseCallback to be used
     */
    public BaseResponse(Context context, BaseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Process returned data to fill BaseResponse
     *
     * @param statusCodeResponse HttpStatusCode of the request
     * @param responseMessage    HttpStatusMessage of the request
     * @param jsonObject         Body JSONObject returned
     */
    public void processData(int statusCodeResponse, String responseMessage, JSONObject jsonObject) {
        statusCode = statusCodeResponse;
        message = responseMessage;
        // Reset to an empty object, so data stays non-null after processData even with a null body
        // or a "data" member that is neither object nor array.
        data = new JSONObject();

        final Log log = new Log("[IND]api.Response", context);
        if (jsonObject != null) {
            try {
                // Body values take precedence; e.g. HTTP 200 with body {"statusCode":401} leaves
                // statusCode at 401.
                if (jsonObject.has("statusCode")) {
                    statusCode = jsonObject.getInt("statusCode");
                }

                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }

                if (jsonObject.has("data")) {
                    final Object o = jsonObject.get("data");
                    if (o instanceof JSONArray) {
                        // For an array the whole body is kept, so subclasses read it with
                        // data.getJSONArray("data") rather than getting the array directly.
                        data = jsonObject;
                    } else if (o instanceof JSONObject) {
                        data = (JSONObject) o;
                    }
                }
            } catch (JSONException e) {
                final ErrorModel errorMessage = ErrorUtils.showError(ErrorCode.GENERAL_ERROR.getErrorId(),
                        "processData"+e.getLocalizedMessage());
                log.e(errorMessage);
                e.printStackTrace();
            }
        }
    }
}
