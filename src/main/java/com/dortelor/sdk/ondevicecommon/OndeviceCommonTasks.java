package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.task.Task2;

import java.util.Arrays;
import java.util.List;

public final class OndeviceCommonTasks {
    /**
     * Returns an empty list because this package declares no tasks.
     */
    public static List<Class<? extends Task2>> getTaskClasses() {
        return Arrays.asList(new Class[] {
        });
    }
}
