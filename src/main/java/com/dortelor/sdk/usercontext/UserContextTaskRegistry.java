/*
 * Names the task classes for this module; the list is empty and fixed-size.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.task.Task;

import java.util.Arrays;
import java.util.List;

public final class UserContextTaskRegistry {

    public static List<Class<? extends Task>> getTaskClasses() {
        return Arrays.asList(
        );
    }
}
