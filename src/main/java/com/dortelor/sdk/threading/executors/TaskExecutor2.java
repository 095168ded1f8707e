package com.dortelor.sdk.threading.executors;

import java.util.concurrent.ExecutorService;

/**
 * The executor of the SDK's event handlers.
 */
public class TaskExecutor2 extends TaskExecutor {

    public TaskExecutor2() {
        super();
    }

    public TaskExecutor2(ExecutorService service) {
        super(service);
    }
}
