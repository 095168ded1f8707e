/*
 * Polls, with a JSON GET, the status of one image capture request and reads the reply as an
 * ImageCaptureStatus. The request is identified by installation, device label and request id.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera.ImageCaptureStatus;

public class GetImageCaptureStatusRequest extends ApiJsonGetRequest<ImageCaptureStatus> {
    private String giid;
    private String deviceLabel;
    private String requestId;

    /**
     * The arguments follow the path order giid, deviceLabel, requestId. This differs from
     * CaptureImageRequest, whose constructor takes deviceLabel first. All three are strings, so a
     * swapped pair compiles silently and targets the wrong resource.
     */
    public GetImageCaptureStatusRequest(String giid, String deviceLabel, String requestId) {
        this.giid = giid;
        this.deviceLabel = deviceLabel;
        this.requestId = requestId;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/customerimagecamera/imagecapture/{requestId}/status")
                .giid(giid)
                .deviceLabel(deviceLabel)
                .requestId(requestId);
    }

    @Override
    public TypeToken<ImageCaptureStatus> getResultType() {
        return TypeToken.get(ImageCaptureStatus.class);
    }
}
