/*
 * Fetches, with GET, the cloud videos of a single camera in an installation and decodes them as a
 * List of CloudVideoListEntity. It narrows the installation-wide search path by adding the camera
 * serial.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.CloudVideoListEntity;

import java.util.List;

public class GetCloudVideosListBySerialRequest extends ApiJsonGetRequest<List<CloudVideoListEntity>> {

    private String giid;

    /**
     * Serial number of the camera whose clips are searched; it fills the {serialNumber}
     * placeholder.
     */
    private String serial;

    public GetCloudVideosListBySerialRequest(String giid, String serial) {
        this.giid = giid;
        this.serial = serial;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/camera/{serialNumber}/cloudvideo/search",
                VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(serial);
    }

    @Override
    public TypeToken<List<CloudVideoListEntity>> getResultType() {
        // The anonymous subclass lets the TypeToken carry the full List element type at runtime.
        return new TypeToken<List<CloudVideoListEntity>>() {
        };
    }

}
