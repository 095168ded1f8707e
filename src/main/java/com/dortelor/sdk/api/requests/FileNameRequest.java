/*
 * Serializes a file name into JSON together with an os value that the constructor always sets to
 * "android".
 */
package com.dortelor.sdk.api.requests;

import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class FileNameRequest implements JsonSerializable {

    private final String fileName;
    private final String os;

    public FileNameRequest(String fileName) {
        this.fileName = fileName;
        this.os = "android";
    }

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null fileName is left out by putOpt, while os is always written.
        jsonObject.putOpt("file_name", fileName);
        jsonObject.putOpt("os", os);
        return jsonObject.toString();
    }

}
