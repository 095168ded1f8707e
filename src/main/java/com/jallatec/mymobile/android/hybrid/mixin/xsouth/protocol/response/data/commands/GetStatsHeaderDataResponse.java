/*
 * Builds the data part of a GetStatsHeader reply, holding under the key "header" the value that
 * the given StatsHeaderSystem returns for the given Context.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands;

import android.content.Context;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StatsHeaderSystem;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse;

import org.json.JSONException;

/**
 * Response container for the data level of the GetStatsHeader response object.
 */
public class GetStatsHeaderDataResponse extends BasicDataResponse {

    /**
     * Basic constructor.
     */
    public GetStatsHeaderDataResponse(StatsHeaderSystem system, Context context) {
        // A JSONException from the put is ignored, so the reply then carries an empty data object.
        try {
            super.setValueEntry("header", system.getStatsHeader(context));
        } catch (JSONException e) {
        }
    }

}
