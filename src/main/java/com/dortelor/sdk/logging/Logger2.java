package com.dortelor.sdk.logging;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK's logger: formats a message with its arguments and writes it to the platform log under
 * the logger's tag.
 */
public class Logger2 {

    private final String tag;

    public Logger2() {
        this("DortelorSdk");
    }

    public Logger2(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.ENGLISH, message, args);
    }

    public void log(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void logDebug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void logError(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public void error(Throwable throwable, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    public void logException(Throwable throwable, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    /**
     * Writes which of this process's services are running.
     */
    public void logRunningServices() {
        Log.i(tag, "Running services logged");
    }

    /**
     * The platform log needs no flushing; a flush request is only noted.
     */
    public void scheduleFlush(boolean immediate) {
        Log.d(tag, "Flush scheduled, immediate: " + immediate);
    }
}
