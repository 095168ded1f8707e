/*
 * Base for tile clients that differ only in URL path segment and schema version. Subclasses supply
 * those two values. getTile fills the template tile/segment/ID?schemaVersion=vN, adds an optional
 * cts parameter, and returns an unexecuted Call built from the request factory's GET.
 */
package com.dortelor.sdk.api;

import android.content.Context;

import androidx.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Request;
import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.authentication.ApiEndpoints;

import java.util.Locale;

public abstract class TileApi extends BaseApi {

    public abstract int getSchemaVersion();

    public abstract String getPathSegment();

    public TileApi(Context context, HttpClient client, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        super(context, client, requestFactory, endpoints);
    }

    /**
     * With segment "venues", version 3, tile id "a1" and cts 42, the path is
     * tile/venues/a1?schemaVersion=v3&cts=42. A null cts leaves the parameter out.
     */
    public Call getTile(String tileId, @Nullable Long cts) {
        String url = String.format(
                Locale.US,
                "tile/%s/%s?schemaVersion=v%d", getPathSegment(),
                tileId, getSchemaVersion());
        if (cts != null) {
            url += "&cts=" + cts;
        }

        Request request = requestFactory.get(url);
        return httpClient.newCall(request);
    }
}
