/*
 * Holds a manager and a fixed time, and calls the manager's static computation for that time only
 * when compute is invoked.
 */
package com.dortelor.sdk.offthegrid;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.LazyValue;

final class OffTheGridLookupTask extends LazyValue {

    final OffTheGridManager manager;
    final long time;

    public OffTheGridLookupTask(OffTheGridManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    @Nullable
    @Override
    public final Object compute() {
        return OffTheGridManager.computeForTime(manager, time);
    }
}
