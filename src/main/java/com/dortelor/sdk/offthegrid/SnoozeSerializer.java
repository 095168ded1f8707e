/*
 * Converts a snooze to its JSON object form. A JSON error is logged together with the object, and
 * the method returns null instead of throwing.
 */
package com.dortelor.sdk.offthegrid;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.Callbacks;

import org.json.JSONException;

final class SnoozeSerializer implements Callbacks.Serializer {

    final SnoozeManager snoozeManager;

    public SnoozeSerializer(SnoozeManager snoozeManager) {
        this.snoozeManager = snoozeManager;
    }

    @Nullable
    @Override
    public final Object serialize(Object obj) {
        try {
            // Any argument that is not a SnoozedOffTheGrid throws ClassCastException, which this
            // catch does not handle.
            return ((SnoozedOffTheGrid) obj).toJsonObject();
        } catch (JSONException e) {
            SnoozeManager.getLogger(this.snoozeManager).error(e, "Failed to serialize SnoozedOffTheGrid object: ".concat(String.valueOf(obj)));
            return null;
        }
    }
}
