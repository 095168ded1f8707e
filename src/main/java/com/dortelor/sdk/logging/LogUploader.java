/*
 * Requests a signed upload URL for a request id from the logs API; UploadCallbackAdapter turns the
 * HTTP outcome into an UploadCallback result.
 */
package com.dortelor.sdk.logging;

import androidx.annotation.Nullable;

import com.dortelor.sdk.api.SignedLogsApi;

public class LogUploader {

    private final SignedLogsApi client;

    public interface UploadCallback {
        void onResult(@Nullable String signedUrl, @Nullable Exception error);
    }

    public LogUploader(SignedLogsApi apiCallsCreator) {
        this.client = apiCallsCreator;
    }

    public void requestUrl(String requestId, final UploadCallback callback) {
        this.client.requestSignedLogsUrl(requestId, new UploadCallbackAdapter(callback));
    }
}
