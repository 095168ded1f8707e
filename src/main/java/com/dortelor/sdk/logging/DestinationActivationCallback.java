package com.dortelor.sdk.logging;

import android.content.Context;

import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.Dates;
import com.dortelor.sdk.util.FileUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the SDK's log directory: tells log files from other files by their names (a tag, a dash
 * and the day as yyyyMMdd), and when a day's file is started, deletes the log files of the days
 * that fell out of the kept ones.
 */
public class DestinationActivationCallback {

    static final int KEPT_DAYS = 7;
    private static final String DAY_PATTERN = "yyyyMMdd";

    private final Context context;
    private final Clock clock;

    public DestinationActivationCallback(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }

    public static boolean isLogFile(String name) {
        return name.matches(".+-\\d{8}");
    }

    public void onNewLogFile() {
        String oldestKeptDay = Dates.format(clock.now() - TimeUnit.DAYS.toMillis(KEPT_DAYS - 1), DAY_PATTERN);
        for (File file : FileUtils.listFiles(LogFileWriter.getLogDirectory(context), false)) {
            String name = file.getName();
            if (isLogFile(name) && name.substring(name.length() - DAY_PATTERN.length()).compareTo(oldestKeptDay) < 0) {
                file.delete();
            }
        }
    }
}
