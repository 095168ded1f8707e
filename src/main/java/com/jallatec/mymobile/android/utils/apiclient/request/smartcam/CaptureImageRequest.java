/*
 * Builds a JSON POST to one camera's imagecapture resource within an installation, and reads the
 * reply as an ImageCaptureResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera.ImageCaptureResponse;

public class CaptureImageRequest extends ApiJsonPostRequest<ImageCaptureResponse> {
    private String deviceLabel;
    private String giid;

    public CaptureImageRequest(String deviceLabel, String giid) {
        this.deviceLabel = deviceLabel;
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // The constructor's two values reach the server only through this path, in the {giid} and
        // {deviceLabel} slots. The constructor takes deviceLabel first, while the path names giid
        // first.
        return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/customerimagecamera/imagecapture")
                .giid(giid)
                .deviceLabel(deviceLabel);
    }

    @Override
    public TypeToken<ImageCaptureResponse> getResultType() {
        return TypeToken.get(ImageCaptureResponse.class);
    }
}
