/*
 * Tile client for the venues path at schema version 3, so getTile requests
 * tile/venues/ID?schemaVersion=v3.
 */
package com.dortelor.sdk.api;

import android.content.Context;

import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.authentication.ApiEndpoints;

public class VenuesApi extends TileApi {
    public VenuesApi(Context context, HttpClient client, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        super(context, client, requestFactory, endpoints);
    }

    @Override
    public int getSchemaVersion() {
        // Sent as v3 in the schemaVersion query of each venue tile request.
        return 3;
    }

    @Override
    public String getPathSegment() {
        return "venues";
    }
}
