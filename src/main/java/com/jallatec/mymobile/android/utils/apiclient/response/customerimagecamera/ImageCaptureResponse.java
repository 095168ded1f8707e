/*
 * Immutable holder for the request id returned when an image capture is requested.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera;

import androidx.annotation.NonNull;

public class ImageCaptureResponse {

    private final String requestId;

    public ImageCaptureResponse(@NonNull String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
