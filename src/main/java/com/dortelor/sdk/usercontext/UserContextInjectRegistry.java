/*
 * Names the inject component classes for this module; the list is empty and fixed-size.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.inject.InjectComponent;

import java.util.Arrays;
import java.util.List;

public final class UserContextInjectRegistry {

    public static List<Class<? extends InjectComponent>> getInjectClasses() {
        return Arrays.asList(
        );
    }
}
