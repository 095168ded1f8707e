/*
 * Turns one stored JSON object into a snooze. A JSON error is logged together with the offending
 * object, and the method returns null instead of throwing.
 */
package com.dortelor.sdk.offthegrid;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.Callbacks;

import org.json.JSONException;
import org.json.JSONObject;

final class SnoozeDeserializer implements Callbacks.Transform {

    final SnoozeManager snoozeManager;

    public SnoozeDeserializer(SnoozeManager snoozeManager) {
        this.snoozeManager = snoozeManager;
    }

    @Nullable
    @Override
    public final Object deserialize(Object obj) {
        try {
            // Any input that is not a JSONObject throws ClassCastException, which this catch does
            // not handle.
            return new SnoozedOffTheGrid((JSONObject) obj);
        } catch (JSONException e) {
            SnoozeManager.getLogger(this.snoozeManager).error(e, "Failed to deserialize Snooze OTG: ".concat(String.valueOf(obj)));
            return null;
        }
    }
}
