/*
 * Collects log text in a per-instance buffer, filtered by a minimum level fixed at construction
 * from the stored preference. Each of d, i, w and e appends its text only when the instance level
 * is at or below that message's level, and returns the same instance so calls chain into writeLog,
 * which empties the buffer.
 */
package com.oblazo.android.commons.utils;

import android.content.Context;
import android.os.Process;

import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.models.LogLevel;

public class Log {

    /**
     * The levels are ordered so that a larger number is more severe, which is why the filters
     * compare with <=.
     */
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;
    private String log = "";
    private String tag;
    private int level =  DEBUG;

    /**
     * The level starts at DEBUG and takes a stored level only if it lies from 1 to 4; with a
     * context, a stored INFO becomes WARNING. For example, stored 2 gives 3, stored 4 stays 4, and
     * stored 9 leaves DEBUG. The tag is cut to its first 23 characters.
     */
    public Log(String tag, Context cx) {
        this.tag = tag;
        int level = DEBUG;
        LogLevel logLevel = null;
        if (cx!=null) {
            logLevel = CorePreferenceUtils.getLogLevel(cx);
        }
        if (logLevel!=null) {
            level = logLevel.getLevel();
        }
        if (this.tag.length() > 23) {
            this.tag = this.tag.substring(0, 23);
        }
        if (level>=DEBUG && level<=ERROR) {
            this.level = level;
        }
        if ((cx!=null) && (level>=INFO && level<ERROR)) {
            this.level = WARNING;
        }
    }

    public Log(String tag) {
        this(tag, null);
    }

    public final Log d(String text) {
        if (level<=DEBUG) {
            log += text;
            int threadId = Process.myTid();
        }
        return this;
    }

    public final Log i(String text) {
        if (level<=INFO) {
            log += text;
            int threadId = Process.myTid();
        }
        return this;
    }

    public final Log w(String text) {
        if (level<=WARNING) {
            log += text;
            int threadId = Process.myTid();
        }
        return this;
    }

    public final Log e(String text) {
        if (level<=ERROR) {
            log += text;
            int threadId = Process.myTid();
        }
        return this;
    }

    /**
     * Appends the code's string form, its id, then the message, as in "CODE 12: text".
     */
    public final Log e(ErrorModel errorModel) {
        if (level<=ERROR) {
            log = log + errorModel.getErrorCode() + " " + errorModel.getErrorCode().getErrorId() + ": " + errorModel.getErrorMessage();
            int threadId = Process.myTid();
        }
        return this;
    }

    public final void writeLog() {
        if (log.length() > 0) {
        }
        // Clears the buffer even when it was already empty, so the next chain starts fresh.
        log = "";
    }

    /**
     * Maps 2, 3 and 4 to INFO, WARNING and ERROR; every other value, including 1 and 0, gives
     * DEBUG.
     */
    public static LogLevel getLogLevel(int level) {
        LogLevel ilevel = LogLevel.DEBUG;
        switch (level) {
            case 2:
                ilevel = LogLevel.INFO;
                break;
            case 3:
                ilevel = LogLevel.WARNING;
                break;
            case 4:
                ilevel = LogLevel.ERROR;
                break;
        }
        return ilevel;
    }
}
