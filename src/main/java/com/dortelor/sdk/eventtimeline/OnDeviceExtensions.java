/*
 * Declares the two on-device component classes this module adds, TransportPostProcessor2 and
 * TransportClassificationProcessor, returned as class objects in a new fixed-size list on each
 * call.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.eventtimeline.transportclassification.TransportClassificationProcessor;
import com.dortelor.sdk.eventtimeline.transportpostprocessor.TransportPostProcessor2;
import com.dortelor.sdk.ondevice.OnDeviceComponent;

import java.util.Arrays;
import java.util.List;

public final class OnDeviceExtensions {
    public static List<Class<? extends OnDeviceComponent>> getExtensions() {
        return Arrays.asList(
            TransportPostProcessor2.class,
            TransportClassificationProcessor.class
        );
    }
}
