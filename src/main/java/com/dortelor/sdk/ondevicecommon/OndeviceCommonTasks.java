/*
 * Supplies the task classes this package contributes, as a fixed-size list that holds none.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.task.Task;

import java.util.Arrays;
import java.util.List;

public final class OndeviceCommonTasks {
    public static List<Class<? extends Task>> getTaskClasses() {
        return Arrays.asList(new Class[] {
        });
    }
}
