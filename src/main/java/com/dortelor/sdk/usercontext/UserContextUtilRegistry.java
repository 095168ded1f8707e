/*
 * Names the on-device processor classes for this module; the list is empty and fixed-size.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.util.OndeviceProcessor;

import java.util.Arrays;
import java.util.List;

public final class UserContextUtilRegistry {

    public static List<Class<? extends OndeviceProcessor>> getUtilClasses() {
        return Arrays.asList(
        );
    }
}
