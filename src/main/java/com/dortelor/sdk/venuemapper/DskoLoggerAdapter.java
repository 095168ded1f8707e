/*
 * Bridges the BaseLogger interface to the SDK's Logger2. Each of the four levels goes to its
 * Logger2 counterpart with a "DSKOLogger: " prefix, and warning maps to warn.
 */
package com.dortelor.sdk.venuemapper;

import androidx.annotation.NonNull;

import com.dortelor.dsko.utils.BaseLogger;
import com.dortelor.sdk.logging.Logger2;

public class DskoLoggerAdapter extends BaseLogger {

    private final Logger2 logger;

    public DskoLoggerAdapter(Logger2 logger) {
        // The name given to BaseLogger is separate from the prefix that the forwarded messages
        // carry.
        super("DortelorDSKOLogger");
        this.logger = logger;
    }

    @Override
    public void debug(@NonNull String message) {
        logger.debug("DSKOLogger: %s", message);
    }

    @Override
    public void info(@NonNull String message) {
        logger.info("DSKOLogger: %s", message);
    }

    @Override
    public void warning(@NonNull String message) {
        logger.warn("DSKOLogger: %s", message);
    }

    @Override
    public void error(@NonNull String message) {
        logger.error("DSKOLogger: %s", message);
    }
}
