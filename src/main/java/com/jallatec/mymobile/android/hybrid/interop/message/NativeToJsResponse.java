/*
 * Response message answering a request by id, laid out as [requestId, statusCode, arguments]. For
 * request 7 with OK, the framed output is ["mr",[7,1,args]].
 */
package com.jallatec.mymobile.android.hybrid.interop.message;

import com.google.gson.JsonArray;
import com.jallatec.mymobile.android.hybrid.interop.InterOpGson;

import org.json.JSONArray;

public class NativeToJsResponse extends NativeToJsMessage {

    public int requestId;
    public StatusCode statusCode;

    public NativeToJsResponse(int requestId, StatusCode statusCode, Object arguments) {
        super(NativeToJsMessageType.RESPONSE, arguments);
        this.requestId = requestId;
        this.statusCode = statusCode;
    }

    @Override
    public JsonArray getContentsAsGsonArray() {
        JsonArray array = new JsonArray();
        array.add(requestId);
        // The numeric code, not the enum name, goes on the wire. statusCode must be set before
        // serialising, or getCode throws a NullPointerException.
        array.add(statusCode.getCode());
        array.add(InterOpGson.get().toJsonTree(arguments)); //response arguments
        return array;
    }

    @Override
    public JSONArray getContentsAsJSONArray() {
        // Arguments are put in unchanged, relying on toJsonString to pick this path only for
        // org.json compatible values.
        return new JSONArray()
                .put(requestId)
                .put(statusCode.getCode())
                .put(arguments);
    }

    public int getRequestId() {
        return requestId;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public NativeToJsResponse setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public NativeToJsResponse setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
        return this;
    }

}
