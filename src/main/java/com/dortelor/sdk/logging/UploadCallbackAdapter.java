/*
 * Turns an HTTP call's outcome into one UploadCallback result. A transport failure passes its
 * IOException, and a non-successful status passes a generic exception. A successful response is
 * read as JSON into SignedUrlResponse, whose signed URL is passed with a null error.
 */
package com.dortelor.sdk.logging;

import okhttp3.Response;
import okhttp3.ResponseBody;
import com.dortelor.sdk.api.requests.SignedUrlResponse;

import java.io.IOException;

final class UploadCallbackAdapter implements okhttp3.Callback {
    final LogUploader.UploadCallback callback;

    @Override
    public final void onFailure(okhttp3.Call call, IOException requestFailureCause) {
        callback.onResult(null, requestFailureCause);
    }

    @Override
    public final void onResponse(okhttp3.Call call, Response requestResponse) {
        LogUploader.UploadCallback callback = this.callback;

        // When isSuccessful() is false the body is never read, and the callback gets a generic failure
        // exception.
        if (requestResponse.isSuccessful()) {
            ResponseBody body = null;
            try {
                SignedUrlResponse signedUrlResponse = new SignedUrlResponse();
                body = requestResponse.body();

                // A missing body is reported through the same catch as a parse failure.
                if (body == null) {
                    throw new Exception("Failed to retrieve signed log upload url");
                }
                signedUrlResponse.fromJson(body.string());
                callback.onResult(signedUrlResponse.getSignedUrl(), null);
            } catch (Exception e) {
                callback.onResult(null, e);
            } finally {
                // Closed in finally, so the body is released on both the success path and the
                // error path.
                if (body != null) {
                    body.close();
                }
            }
        } else {
            Exception exception = new Exception("Failed to retrieve signed log upload url");
            callback.onResult(null, exception);
        }
    }

    public UploadCallbackAdapter(LogUploader.UploadCallback callback) {
        this.callback = callback;
    }
}
