/*
 * Reads the user tracking configuration of one installation with a JSON GET, and parses the reply
 * into a UserTrackingInstallationConfig.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.usertracking;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.usertracking.UserTrackingInstallationConfig;

public class GetUserTrackingInstallationConfigRequest extends ApiJsonGetRequest<UserTrackingInstallationConfig> {
    private String giid;

    public GetUserTrackingInstallationConfigRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // Only giid varies, and the path names no user or device, so every request built with the
        // same giid targets the same URL.
        return new VapiEndpoint("installation/{giid}/usertracking/installationconfig")
                .giid(giid);
    }

    @Override
    public TypeToken<UserTrackingInstallationConfig> getResultType() {
        return TypeToken.get(UserTrackingInstallationConfig.class);
    }
}
