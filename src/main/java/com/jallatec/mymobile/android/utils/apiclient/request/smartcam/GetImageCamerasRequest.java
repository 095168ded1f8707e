/*
 * Lists the customer image cameras of one installation with a JSON GET, and reads the reply as an
 * ArrayList of ImageCamerasResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.customerimagecamera.ImageCamerasResponse;

import java.util.ArrayList;

public class GetImageCamerasRequest extends ApiJsonGetRequest<ArrayList<ImageCamerasResponse>> {
    private String giid;

    public GetImageCamerasRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/customerimagecamera")
                .giid(giid);
    }

    @Override
    public TypeToken<ArrayList<ImageCamerasResponse>> getResultType() {
        // An anonymous TypeToken subclass is needed here because TypeToken.get(Class) cannot
        // express ArrayList<ImageCamerasResponse>. Erasure would leave Gson without the element
        // type, so the list items would not be parsed into ImageCamerasResponse objects.
        return new TypeToken<ArrayList<ImageCamerasResponse>>() {};
    }
}
