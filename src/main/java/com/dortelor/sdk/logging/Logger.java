package com.dortelor.sdk.logging;

/**
 * The logger of the on-device model code; it logs like Logger2.
 */
public class Logger extends Logger2 {

    public Logger() {
        super();
    }

    public Logger(String tag) {
        super(tag);
    }
}
