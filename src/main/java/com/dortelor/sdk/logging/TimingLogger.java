/*
 * Measures named intervals per resource and writes each finished one as a tab-separated line to
 * the usage log file. startTiming records a label's start in the resource's TimingState. endTiming
 * asks that state for the duration and the time since the last sample, then writes both. Both
 * methods run under one lock, which also serializes use of the shared date formatter.
 */
package com.dortelor.sdk.logging;

import android.content.Context;

import com.dortelor.sdk.util.Clock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class TimingLogger {

    private static final String logFileName = LogFilePurpose.USAGE.getFileName();

    private final LogFileWriter logWriter;
    private final SimpleDateFormat timeFormat;
    private final EnumMap<Resource, TimingState> timings;
    private final Object lock = new Object();

    public TimingLogger(Context context, DestinationActivationCallback listener, Clock clock) {
        logWriter = new LogFileWriter(context, logFileName, listener, clock);
        timings = new EnumMap<>(Resource.class);
        timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH);
    }

    public void startTiming(long timestamp, String label, Resource resource) {
        synchronized (lock) {
            TimingState state = timings.get(resource);
            if (state == null) {
                state = new TimingState();
                state.startTimes = new LinkedHashMap<>();
                timings.put(resource, state);
            }
            // A repeated start for a label that is still pending is ignored, so its first
            // timestamp is kept.
            if (state.startTimes.get(label) == null) {
                // When no label is pending, the sample clock restarts at this start. For example,
                // start A at 100 and B at 150, so lastSampleTime is 100. Ending A at 400 returns
                // {300, 300}. Ending B at 500 then returns {350, 100}, because B is now the oldest
                // pending label.
                if (state.startTimes.size() == 0) {
                    state.lastSampleTime = timestamp;
                }
                state.startTimes.put(label, timestamp);
            }
        }
    }

    public long[] endTiming(long timestamp, String label, Resource resource) {
        // {-1, -1} is returned both when the resource was never started and when the label has no
        // pending start.
        long[] error = {-1, -1};
        synchronized (lock) {
            TimingState state = timings.get(resource);
            if (state != null) {
                long[] returnValues = state.endInterval(timestamp, label);
                if (returnValues[0] == -1) {
                    // No matching start was recorded for this label
                    return error;
                }
                writeLine(resource.name(), returnValues, label);
                return returnValues;
            }
        }
        return error;
    }

    private void writeLine(String label, long[] returnValues, String itemLabel) {
        try {
            // The time column is the wall clock when the line is written, not the passed
            // timestamp; the resource name is padded to 30 characters and each number to 7.
            String line = String.format(Locale.ENGLISH,
                    "%s\t%-30s\t%-7d\t%-7d\t%s",
                    timeFormat.format(Calendar.getInstance().getTime()),
                    label,
                    returnValues[0],
                    returnValues[1],
                    itemLabel);
            logWriter.append(line);
        } catch (Exception ignored) {}
    }
}
