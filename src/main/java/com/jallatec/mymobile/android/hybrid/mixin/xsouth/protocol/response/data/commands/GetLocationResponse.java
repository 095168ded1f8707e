package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import android.location.Location;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Basic location response for data level of an xSouth response.
 */
public class GetLocationResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     *
     * @param location New location.
     */
    public GetLocationResponse(Location location) {
        super();

        // location must not be null. Keys are written in order, so a failing put keeps the ones
        // already written, for example latitude without longitude or precision.
        try {
            super.setValueEntry("latitude", location.getLatitude());
            super.setValueEntry("longitude", location.getLongitude());
            super.setValueEntry("precision", location.getAccuracy());
        } catch (JSONException e) {
        }
    }

}
