/*
 * Collects the snoozes that are overdue, reports them through the manager's callback, and then
 * schedules the next check.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.sdk.util.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SnoozeExpiryRunnable implements Runnable {

    final SnoozeManager snoozeManager;

    public SnoozeExpiryRunnable(SnoozeManager snoozeManager) {
        this.snoozeManager = snoozeManager;
    }

    @Override
    public final void run() {
        List<SnoozedOffTheGrid> overdueSnoozedOTGs = new ArrayList<>();

        // The store is read while holding the manager's monitor, and each overdue snooze is
        // copied, so the callback later runs outside the lock on a private list.
        synchronized (this.snoozeManager) {
            Iterator it = ((Set<SnoozedOffTheGrid>) SnoozeManager.getSnoozeStore(snoozeManager).getAll()).iterator();
            while (it.hasNext()) {
                SnoozedOffTheGrid snoozedOffTheGrid = (SnoozedOffTheGrid) it.next();
                if (snoozeManager.isOverdue(snoozedOffTheGrid.getReason())) {
                    overdueSnoozedOTGs.add(new SnoozedOffTheGrid(snoozedOffTheGrid));
                }
            }
        }

        SnoozeManager.getLogger(snoozeManager).debug("Overdue snoozed OTGs found: [" + Strings.join(overdueSnoozedOTGs, ", ") + "]");
        // The callback fires only when at least one snooze is overdue, but the next check is
        // scheduled either way unless the callback throws.
        if (!overdueSnoozedOTGs.isEmpty()) {
            OverdueSnoozeCallback callback = SnoozeManager.getOverdueCallback(snoozeManager);
            callback.onOverdue(overdueSnoozedOTGs);
        }
        SnoozeManager.scheduleNextCheck(snoozeManager);
    }
}
