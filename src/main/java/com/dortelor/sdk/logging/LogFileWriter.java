/*
 * Appends lines to a per-tag, per-day log file inside a shared log directory, and tells a listener
 * when a call creates a new file. The directory is resolved once per process by a synchronized
 * static lookup. That lookup also creates the directory and moves matching log files in from two
 * older "logs" directories. clearLogs deletes every entry of that directory.
 */
package com.dortelor.sdk.logging;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.Dates;
import com.dortelor.sdk.util.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;

public class LogFileWriter {

    private final Context context;
    private final String fileTag;
    private final Clock clock;
    private final DestinationActivationCallback listener;

    @Nullable
    private static File logDir;

    public LogFileWriter(Context context, String fileTag, DestinationActivationCallback listener,
                         Clock clock) {
        this.context = context;
        this.fileTag = fileTag;
        this.clock = clock;
        this.listener = listener;
    }

    public final void append(String message) {
        // The name is the tag, a dash and the clock's current date as yyyyMMdd, so each tag starts
        // a new file when the date changes.
        File logFile = new File(getLogDirectory(context),
                fileTag + "-" + Dates.format(clock.now(), "yyyyMMdd"));

        // Checked before opening, because the FileWriter in append mode creates the file, after
        // which exists() would always be true.
        boolean isNewFile = !logFile.exists();
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(message);
        } catch (IOException ignored) {}

        if (isNewFile) {
            listener.onNewLogFile();
        }
    }

    public static synchronized File getLogDirectory(Context context) {
        if (logDir == null) {
            // Cached in a static field, so the first Context passed wins and the migration below
            // runs at most once per process.
            logDir = new File(context.getNoBackupFilesDir(), "dortelor-logs");

            if (!logDir.exists()) {
                // This is first time use. Create directory.
                logDir.mkdir();
            }

            // Migrate old log files, if any:
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Migrate from the external storage directory.
                File externalDir = new File(context.getExternalFilesDir(null),
                        "logs");
                // The old external directory is only visited while external storage is mounted.
                moveLogs(externalDir, logDir);
            }
            File internalDir = new File(context.getNoBackupFilesDir(), "logs");
            moveLogs(internalDir, logDir);
        }
        return logDir;
    }

    public static void clearLogs(Context context) {
        File logDirectory = getLogDirectory(context);
        // listFiles returns null when the directory can't be listed, in which case nothing is
        // deleted.
        File[] files = logDirectory.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            file.delete();
        }
    }

    private static void moveLogs(File from, File to) {
        if (!from.exists()) {
            return;
        }
        Collection<File> files = FileUtils.listFiles(from, true);
        for (File file : files) {
            // Only names accepted by DestinationActivationCallback.isLogFile are moved; any other
            // file stays behind and keeps the old directory from being removed below.
            if (!DestinationActivationCallback.isLogFile(file.getName())) {
                continue;
            }

            try {
                FileUtils.copy(file, new File(to, file.getName()));
            } catch (IOException ignored) {
            }
            file.delete();
        }

        // Delete directory if empty:
        if (FileUtils.listFiles(from, false).isEmpty()) {
            from.delete();
        }
    }
}
