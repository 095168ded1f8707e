package com.dortelor.sdk.logging;

import com.dortelor.okhttp3.D;
import com.dortelor.okhttp3.E;
import com.dortelor.sdk.api.requests.SignedUrlResponse;

import java.io.IOException;

final class UploadCallbackAdapter implements com.dortelor.okhttp3.f_2 {
    final LogUploader.UploadCallback callback;

    @Override
    public final void a(com.dortelor.okhttp3.e_2 call, IOException requestFailureCause) {
        callback.onResult(null, requestFailureCause);
    }

    @Override
    public final void a(com.dortelor.okhttp3.e_2 call, D requestResponse) {
        LogUploader.UploadCallback callback = this.callback;

        // When C() is false the body is never read, and the callback gets a generic failure
        // exception.
        if (requestResponse.C()) {
            E body = null;
            try {
                SignedUrlResponse signedUrlResponse = new SignedUrlResponse();
                body = requestResponse.a();

                if (body == null) {
                    throw new Exception("Failed to retrieve signed log upload url");
                }
                signedUrlResponse.fromJson(body.B());
                callback.onResult(signedUrlResponse.getSignedUrl(), null);
            } catch (Exception e) {
                callback.onResult(null, e);
            } finally {
                // Once obtained, the body is closed on every path.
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
