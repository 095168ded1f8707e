/*
 * Holds one upload's name, file and request id, plus the HTTP call, which is null until setCall
 * stores one and is the only mutable field. Access goes through static accessors that take the
 * request.
 */
package com.dortelor.sdk.logging;

import androidx.annotation.Nullable;

import java.io.File;

final class UploadRequest {
    private final String name;
    private final File file;
    private final String requestId;
    @Nullable
    private okhttp3.Call call;

    public UploadRequest(String name, File file, String requestId) {
        this.name = name;
        this.file = file;
        this.requestId = requestId;
    }

    public static okhttp3.Call getCall(UploadRequest uploadRequest) {
        return uploadRequest.call;
    }

    /**
     * Replaces any call already stored.
     */
    public static void setCall(UploadRequest uploadRequest, okhttp3.Call call) {
        uploadRequest.call = call;
    }

    public static File getFile(UploadRequest uploadRequest) {
        return uploadRequest.file;
    }

    public static String getName(UploadRequest uploadRequest) {
        return uploadRequest.name;
    }

    public static String getRequestId(UploadRequest uploadRequest) {
        return uploadRequest.requestId;
    }
}
