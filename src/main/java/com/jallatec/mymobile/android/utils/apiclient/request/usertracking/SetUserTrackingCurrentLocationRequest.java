/*
 * Reports a device's current location for user tracking by sending a JSON PUT to the
 * installation's userlocation resource, with EmptyResponse as the declared result type.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.usertracking;

import com.google.gson.reflect.TypeToken;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUserTrackingCurrentLocationRequest extends ApiJsonPutRequest<EmptyResponse> {
    private String giid;
    private String deviceId;
    private String currentLocationId;

    public SetUserTrackingCurrentLocationRequest(String giid, String deviceId, String currentLocationId) {
        this.giid = giid;
        this.deviceId = deviceId;
        this.currentLocationId = currentLocationId;
    }

    @Override
    public String getBody() {
        try {
            // The body carries the two values that are not in the path. For example, deviceId "d1"
            // and currentLocationId "loc2" give {"deviceId":"d1","locationId":"loc2"}. The field
            // currentLocationId is sent under the key locationId, and org.json leaves out a key
            // whose value is put as null.
            return new JSONObject()
                    .put("deviceId", deviceId)
                    .put("locationId", currentLocationId)
                    .toString();
        } catch (JSONException e) {
            // On a JSONException the error goes to ExceptionHandling.tryIgnore, and getBody falls
            // through to return null.
            ExceptionHandling.tryIgnore(e);
        }
        return null;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/usertracking/userlocation")
                .giid(giid);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        return null;
    }
}
