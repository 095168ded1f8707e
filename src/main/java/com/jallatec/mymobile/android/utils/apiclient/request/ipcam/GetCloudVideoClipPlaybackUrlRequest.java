/*
 * Requests, with GET, a playback URL for one cloud video clip of a given camera and decodes a
 * CloudVideoClipUrlResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.CloudVideoClipUrlResponse;

public class GetCloudVideoClipPlaybackUrlRequest extends ApiJsonGetRequest<CloudVideoClipUrlResponse> {

    private String id;

    private String giid;

    private String cameraSerial;

    public GetCloudVideoClipPlaybackUrlRequest(String giid, String cameraSerial, String id) {
        // The id is Base64-encoded with NO_WRAP so no line breaks enter the path; for example
        // "abc" becomes "YWJj". getBytes uses the platform default charset, and a null id throws
        // NullPointerException here.
        this.id = Base64.encodeToString(id.getBytes(), Base64.NO_WRAP);
        this.giid = giid;
        this.cameraSerial = cameraSerial;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // videoId is filled through the generic parameter call, carrying the already encoded id.
        return new VapiEndpoint("installation/{giid}/camera/{serialNumber}/cloudvideo/{videoId}/url",
                VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(cameraSerial)
                .parameter("videoId", id);
    }

    @Override
    public TypeToken<CloudVideoClipUrlResponse> getResultType() {
        return TypeToken.get(CloudVideoClipUrlResponse.class);
    }

}
