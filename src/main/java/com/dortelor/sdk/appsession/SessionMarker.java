/*
 * Immutable pair of a timestamp and an active flag describing one session state point.
 */
package com.dortelor.sdk.appsession;

final class SessionMarker {
    private final long timestamp;
    private final boolean active;

    public SessionMarker(long timestamp, boolean active) {
        this.active = active;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isActive() {
        return active;
    }
}
