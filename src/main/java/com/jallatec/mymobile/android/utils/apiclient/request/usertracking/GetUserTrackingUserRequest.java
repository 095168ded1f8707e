/*
 * Fetches the user tracking record at the installation's currentuser resource with a JSON GET, and
 * parses it into a UserTrackingUserResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.usertracking;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.usertracking.UserTrackingUserResponse;

public class GetUserTrackingUserRequest extends ApiJsonGetRequest<UserTrackingUserResponse> {
    private String giid;

    public GetUserTrackingUserRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // Only giid appears in the path. No user id is passed anywhere in this request, so no
        // value here selects which user is returned.
        return new VapiEndpoint("installation/{giid}/usertracking/currentuser")
                .giid(giid);
    }

    @Override
    public TypeToken<UserTrackingUserResponse> getResultType() {
        return TypeToken.get(UserTrackingUserResponse.class);
    }
}
