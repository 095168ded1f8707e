/*
 * Lists the three processor classes this package contributes, in a fixed-size list from
 * Arrays.asList, so callers cannot add or remove entries.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.util.OndeviceProcessor;

import java.util.Arrays;
import java.util.List;

public final class OndeviceCommonProcessors {
    public static List<Class<? extends OndeviceProcessor>> getProcessorClasses() {
        return Arrays.asList(new Class[] {
            ModelLoadProcessor.class,
            ModelStore.class,
            ModelUpdateProcessor.class
        });
    }
}
