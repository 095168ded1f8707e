/*
 * Names EventTimelineInjectorProvider as this module's only injection provider, returned as a
 * one-element fixed-size list.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.inject.InjectComponent;

import java.util.Arrays;
import java.util.List;

public final class InjectorProviders {
    public static List<Class<? extends InjectComponent>> getProviders() {
        return Arrays.asList(
            EventTimelineInjectorProvider.class
        );
    }
}
