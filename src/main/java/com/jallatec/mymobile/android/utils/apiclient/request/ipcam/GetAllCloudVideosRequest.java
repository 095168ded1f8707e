/*
 * Fetches, with GET, the cloud video list for a whole installation from its search path and
 * decodes the reply as a List of CloudVideoListEntity.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.CloudVideoListEntity;

import java.util.List;

public class GetAllCloudVideosRequest extends ApiJsonGetRequest<List<CloudVideoListEntity>> {

    private String giid;

    public GetAllCloudVideosRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/cloudvideo/search", VapiModule.IPCAM).giid(giid);
    }

    @Override
    public TypeToken<List<CloudVideoListEntity>> getResultType() {
        // An anonymous TypeToken subclass keeps the generic List<CloudVideoListEntity> type at
        // runtime, which TypeToken.get with a plain class cannot express.
        return new TypeToken<List<CloudVideoListEntity>>() {
        };
    }

}
