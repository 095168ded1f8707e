/*
 * Fetches information for one user ID as JSON from the user/{userId} endpoint and maps it onto
 * XbnUserInfoResponse through a Gson TypeToken.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.XbnUserInfoResponse;

public class GetXbnUserInfoRequest extends ApiJsonGetRequest<XbnUserInfoResponse> {

    /**
     * Package-private and set only by the constructor; it is bound into the {userId} path segment.
     */
    String userId;

    public GetXbnUserInfoRequest(String userId) {
        this.userId = userId;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("user/{userId}").userId(userId);
    }

    @Override
    public TypeToken<XbnUserInfoResponse> getResultType() {
        return TypeToken.get(XbnUserInfoResponse.class);
    }
}
