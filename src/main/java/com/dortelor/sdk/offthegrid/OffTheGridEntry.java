/*
 * Immutable record of one reason change: the reason code, whether it became enabled, and when it
 * happened.
 */
package com.dortelor.sdk.offthegrid;

final class OffTheGridEntry {

    private final byte reason;
    private final boolean enabled;
    private final long eventTime;

    /**
     * The time comes before the flag in the arguments, which is the reverse of the field order.
     */
    public OffTheGridEntry(byte reason, long eventTime, boolean enabled) {
        this.reason = reason;
        this.enabled = enabled;
        this.eventTime = eventTime;
    }

    public final long getEventTime() {
        return this.eventTime;
    }

    public final byte getReason() {
        return this.reason;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
