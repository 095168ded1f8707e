/*
 * Immutable snooze of one off-the-grid reason, holding the reason code, an event time and an
 * enabled flag. It converts to and from a JSON object with the keys reason, event_time and
 * enabled. Equality and hashing use the reason alone, so a hash-based set keeps at most one snooze
 * per reason, and adding another snooze with the same reason leaves the existing one in place.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

final class SnoozedOffTheGrid implements JsonSerializable {

    private final byte mReason;
    private final long mEventTime;
    private final boolean mIsEnabled;

    public SnoozedOffTheGrid(byte reason, long eventTime, boolean enabled) {
        mReason = reason;
        mEventTime = eventTime;
        mIsEnabled = enabled;
    }

    /**
     * Copies all three fields, so the new instance equals the source and carries the same time and
     * flag.
     */
    public SnoozedOffTheGrid(SnoozedOffTheGrid snoozedOffTheGrid) {
        mReason = snoozedOffTheGrid.mReason;
        mEventTime = snoozedOffTheGrid.mEventTime;
        mIsEnabled = snoozedOffTheGrid.mIsEnabled;
    }

    public SnoozedOffTheGrid(JSONObject jSONObject) throws JSONException {
        // The narrowing cast keeps only the low 8 bits of the stored int, so a stored 300 reads
        // back as 44.
        mReason = (byte) jSONObject.getInt("reason");
        mEventTime = jSONObject.getLong("event_time");
        mIsEnabled = jSONObject.getBoolean("enabled");
    }

    @Override
    public final String toJson() throws JSONException {
        return toJsonObject().toString();
    }

    public final long getEventTime() {
        return mEventTime;
    }

    public final byte getReason() {
        return mReason;
    }

    public final boolean isEnabled() {
        return mIsEnabled;
    }

    public final JSONObject toJsonObject() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The byte widens to its signed int value, so a reason of -1 is written as -1 and reads
        // back unchanged.
        jSONObject.put("reason", (int) mReason);
        jSONObject.put("event_time", mEventTime);
        jSONObject.put("enabled", mIsEnabled);
        return jSONObject;
    }

    // Snoozes are identified by their reason alone.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SnoozedOffTheGrid.class != obj.getClass()) {
            return false;
        }
        return mReason == ((SnoozedOffTheGrid) obj).mReason;
    }

    @Override
    public final int hashCode() {
        // The hash is the signed reason value, which matches equals comparing only the reason.
        return mReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnoozedOffTheGrid{mReason=");
        sb.append(mReason);
        sb.append(", mEventTime=");
        sb.append(mEventTime);
        sb.append(", mIsEnabled=");
        sb.append(mIsEnabled);
        sb.append('}');
        return sb.toString();
    }
}
