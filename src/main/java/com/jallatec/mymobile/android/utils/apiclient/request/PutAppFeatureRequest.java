/*
 * Sends a PUT to the customer-application module that marks one app feature as enabled for the
 * user, and reads the JSON reply as AppFeatureResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.AppFeatureResponse;

public class PutAppFeatureRequest extends ApiJsonPutRequest<AppFeatureResponse> {

    private String appFeature;

    public PutAppFeatureRequest(String appFeature) {
        this.appFeature = appFeature;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // The feature name fills the {appFeatureName} segment; for a name such as x the path
        // becomes appfeature/x/user/enabled.
        return new VapiEndpoint("appfeature/{appFeatureName}/user/enabled", VapiModule.CUSTOMER_APPLICATION).parameter("appFeatureName", appFeature);
    }

    @Override
    public TypeToken<AppFeatureResponse> getResultType() {
        return TypeToken.get(AppFeatureResponse.class);
    }
}
