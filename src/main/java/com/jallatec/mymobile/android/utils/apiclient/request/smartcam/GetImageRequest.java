/*
 * Downloads one stored camera image with a GET, using the binary request type instead of a JSON
 * one. The image is addressed by installation, device label and image id.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.jallatec.mymobile.android.utils.apiclient.ApiBinaryObjectRequest;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

public class GetImageRequest extends ApiBinaryObjectRequest {
    /**
     * The three identifiers are final, so each request object is bound to exactly one image path
     * and cannot be retargeted after construction.
     */
    private final String giid;
    private final String deviceLabel;
    private final String imageId;

    public GetImageRequest(String giid, String deviceLabel, String imageId) {
        super(HttpRequest.RequestType.GET);
        this.giid = giid;
        this.deviceLabel = deviceLabel;
        this.imageId = imageId;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/customerimagecamera/image/{imageId}")
                .giid(giid)
                .deviceLabel(deviceLabel)
                .imageId(imageId);
    }
}
