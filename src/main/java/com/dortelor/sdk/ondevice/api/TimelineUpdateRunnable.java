/*
 * Notifies the timeline listener held by OnDeviceDebug when run.
 */
package com.dortelor.sdk.ondevice.api;

import com.dortelor.sdk.eventtimeline.timelines.tempinterface.TimelineUpdateListener;

final class TimelineUpdateRunnable implements Runnable {
    final TimelineUpdateEventHandler owner;

    public TimelineUpdateRunnable(TimelineUpdateEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read at run time, not at posting time, so a listener cleared in between
        // gets no call.
        TimelineUpdateListener listener = owner.debug.mTimelineUpdateListener;
        if (listener != null) {
            listener.onTimelineUpdated();
        }
    }
}
