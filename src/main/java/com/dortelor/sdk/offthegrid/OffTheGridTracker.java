package com.dortelor.sdk.offthegrid;

import androidx.annotation.Nullable;

/**
 * Follows one off-the-grid period while active: the time it began, until it is reset.
 */
final class OffTheGridTracker {

    private boolean active;
    @Nullable
    private Long periodStart;

    static void reset(OffTheGridTracker tracker) {
        tracker.periodStart = null;
    }

    void setActive(boolean active) {
        this.active = active;
    }
}
