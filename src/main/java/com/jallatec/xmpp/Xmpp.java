package com.jallatec.xmpp;

/**
 * The XMPP library's settings as the app sees them: how much the native client logs.
 */
public final class Xmpp {

    /**
     * The native library's log levels: ERROR logs errors only, VERBOSE logs everything.
     */
    public enum LogLevel {
        ERROR(1),
        VERBOSE(7);

        final int value;

        LogLevel(int value) {
            this.value = value;
        }
    }

    private Xmpp() {
    }

    public static void setLogLevel(LogLevel level) {
        com.jallatec.xmpp.swig.Xmpp.xmpp_set_log_level(level.value);
    }
}
