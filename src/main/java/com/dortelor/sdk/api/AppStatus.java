package com.dortelor.sdk.api;

import com.dortelor.sdk.logging.Logger2;

/**
 * The owner of a streamed file upload: the logger its upload failures are reported to.
 */
public class AppStatus {

    private final Logger2 logger;

    public AppStatus(Logger2 logger) {
        this.logger = logger;
    }

    public static Logger2 getLogger(AppStatus status) {
        return status.logger;
    }
}
