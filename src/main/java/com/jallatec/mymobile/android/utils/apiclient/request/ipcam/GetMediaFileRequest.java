/*
 * Downloads one camera media file as binary data with a GET. The file is addressed by
 * installation, camera serial and file name in the path, and the Accept header asks for AVI video.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.jallatec.mymobile.android.utils.apiclient.ApiBinaryObjectRequest;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

public class GetMediaFileRequest extends ApiBinaryObjectRequest {

    /**
     * MIME type for AVI video, sent as the Accept header value.
     */
    private static final String CONTENT_TYPE = "video/x-msvideo";

    private String fileName;

    private String giid;

    private String cameraSerial;

    public GetMediaFileRequest(String giid, String cameraSerial, String fileName) {
        // The HTTP method is fixed to GET here, so callers supply only the path values.
        super(HttpRequest.RequestType.GET);
        addHeader("Accept", CONTENT_TYPE);
        this.fileName = fileName;
        this.giid = giid;
        this.cameraSerial = cameraSerial;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint(
                "installation/{giid}/camera/{serialNumber}/mediafile/{fileName}",
                VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(cameraSerial)
                .parameter("fileName", fileName);
    }
}
