/*
 * Lazy value whose get always delegates to the manager, so each call reloads the stored snoozes.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.sdk.util.LazyValue;

final class SnoozeLoadTask extends LazyValue {

    final SnoozeManager snoozeManager;

    public SnoozeLoadTask(SnoozeManager snoozeManager) {
        this.snoozeManager = snoozeManager;
    }

    @Override
    public final Object get() {
        return SnoozeManager.loadSnoozes(this.snoozeManager);
    }
}
