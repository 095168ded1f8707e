/*
 * Records service starts, stops and the set of running services as comma-separated, timestamped
 * events in a log sink. startTimes holds the first start time of each service type currently
 * tracked as running. While it is non-empty, a FlushTask repeats every minute and logs the
 * running-service set again. The scheduled flag, guarded by the instance lock, keeps
 * onServiceStart from queuing a second flush while one is pending. The stop of the last tracked
 * type cancels the flush.
 */
package com.dortelor.sdk.logging;

import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.services.ServiceManager;
import com.dortelor.sdk.services.ServiceType;
import com.dortelor.sdk.threading.executors.TaskExecutor2;
import com.dortelor.sdk.util.Clock;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Logs the running service usage to the "services" data log.
 */
@InjectUsing(dataLogTag = "services")
public class ServiceUsageLogger {

    private static final long flushIntervalMillis = TimeUnit.MINUTES.toMillis(1);
    /**
     * A single task instance, so scheduler.cancel removes the same task that schedule queued.
     */
    private final Runnable flushTask = new FlushTask(this);
    private final ByteStringSourceFactory logSink;
    private final Clock clock;
    private final ServiceManager serviceManager;
    private final EnumMap<ServiceType, Long> startTimes;
    private final TaskExecutor2 scheduler;
    private boolean scheduled;

    public ServiceUsageLogger(ByteStringSourceFactory logPacker, TaskExecutor2 scheduler, Clock clock, ServiceManager serviceManager) {
        this.logSink = logPacker;
        this.clock = clock;
        this.serviceManager = serviceManager;
        this.scheduler = scheduler;
        this.scheduled = false;
        this.startTimes = new EnumMap<>(ServiceType.class);
    }

    public synchronized void onServiceStart(ServiceType serviceType) {
        // A repeated start for a type already tracked keeps the earlier time, so the stop reports
        // the time since the first start.
        if (!startTimes.containsKey(serviceType)) {
            startTimes.put(serviceType, clock.now());
        }
        logEvent(serviceType.toString(), "start", "");
        logRunningServices();
        // Passing false schedules only when no flush is pending and some type is tracked.
        scheduleFlush(false);
    }

    public void onServiceStop(ServiceType serviceType) {
        synchronized (this) {
            Long startTime = startTimes.get(serviceType);
            if (startTime != null) {
                startTimes.remove(serviceType);
                // Difference of two clock readings; for example, a start at 1000 and a stop at
                // 4000 log the value 3000.
                long runningTime = clock.now() - startTime;
                logEvent(serviceType.toString(), "stop", Long.toString(runningTime));
            }
            synchronized (this) {
                // Cancelling once no type remains stops the periodic flush, and the next start
                // schedules it again.
                if (startTimes.size() == 0) {
                    scheduler.cancel(flushTask);
                    this.scheduled = false;
                }
            }
        }
    }

    private void logRunningServices() {
        Map<ServiceType, List<String>> runningServices = serviceManager.getRunningServices();
        for (ServiceType type : ServiceType.values()) {
            List<String> serviceList = runningServices.get(type);
            if (serviceList != null && !serviceList.isEmpty()) {
                // Removing spaces turns a list's text "[a, b]" into "[a,b]", so the value carries
                // no spaces.
                logEvent(type.toString(), "running", serviceList.toString().replace(" ", ""));
            }
        }
    }

    private void logEvent(final String key, final String action, final String value) {
        long timestamp = clock.now();
        // Messages read key,action,value; a start has an empty value, giving "<type>,start,".
        String message = String.format("%s,%s,%s", key, action, value);
        logSink.write(timestamp, message);
    }

    private synchronized void scheduleFlush(boolean force) {
        // force is true only from rescheduleFlush, which re-queues after each flush regardless of
        // the flag.
        if (force || (!scheduled && startTimes.size() > 0)) {
            scheduled = true;
            scheduler.schedule("ServiceLogger", flushIntervalMillis, flushTask);
        }
    }

    /**
     * Log the current running services set.
     */
    public static void flushLog(ServiceUsageLogger logger) {
        logger.logRunningServices();
    }

    /**
     * Instructs the scheduler to schedule another flush.
     */
    public static void rescheduleFlush(ServiceUsageLogger logger) {
        logger.scheduleFlush(true);
    }
}
