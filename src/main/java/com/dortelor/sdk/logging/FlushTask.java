/*
 * Runnable that, each time it runs, logs the owning logger's running services and then schedules
 * its own next run.
 */
package com.dortelor.sdk.logging;

final class FlushTask implements Runnable {
    final ServiceUsageLogger owner;

    public FlushTask(ServiceUsageLogger owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceUsageLogger.flushLog(owner);
        ServiceUsageLogger.rescheduleFlush(owner);
    }
}
