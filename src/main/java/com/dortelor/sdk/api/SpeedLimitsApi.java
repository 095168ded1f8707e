/*
 * Tile client for the speedlimits path at schema version 1. TileApi's getTile uses these two
 * values to build a URL such as tile/speedlimits/ID?schemaVersion=v1.
 */
package com.dortelor.sdk.api;

import android.content.Context;

import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.authentication.ApiEndpoints;

public class SpeedLimitsApi extends TileApi {
    public SpeedLimitsApi(Context context, HttpClient client, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        super(context, client, requestFactory, endpoints);
    }

    @Override
    public int getSchemaVersion() {
        // This number becomes the schemaVersion query value on every speed limit tile request.
        return 1;
    }

    @Override
    public String getPathSegment() {
        return "speedlimits";
    }
}
