/*
 * Receives, as one list, the snoozes found overdue in a single expiry check.
 */
package com.dortelor.sdk.offthegrid;

import java.util.List;

interface OverdueSnoozeCallback {
    void onOverdue(List<SnoozedOffTheGrid> overdue);
}
