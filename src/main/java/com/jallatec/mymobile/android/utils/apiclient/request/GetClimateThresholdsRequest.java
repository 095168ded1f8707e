/*
 * GETs installation/{giid}/climate/thresholds and declares the JSON result to be a list of
 * ClimateDeviceThresholdsResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.climatethresholds.ClimateDeviceThresholdsResponse;

import java.util.List;

public class GetClimateThresholdsRequest extends ApiJsonGetRequest<List<ClimateDeviceThresholdsResponse>> {

    private final String giid;

    public GetClimateThresholdsRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/climate/thresholds")
                .giid(giid);
    }

    @Override
    public TypeToken<List<ClimateDeviceThresholdsResponse>> getResultType() {
        // The anonymous subclass keeps the List element type at runtime; a plain List class token
        // would lose it and Gson would fill the list with generic maps instead of
        // ClimateDeviceThresholdsResponse objects.
        return new TypeToken<List<ClimateDeviceThresholdsResponse>>() {
        };
    }
}
