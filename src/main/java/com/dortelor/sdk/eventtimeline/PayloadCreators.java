/*
 * Registers TimelinePayloadCreator as the only payload creator class for this module, returned as
 * a one-element fixed-size list.
 */
package com.dortelor.sdk.eventtimeline;

import com.dortelor.sdk.eventtimeline.payload.TimelinePayloadCreator;
import com.dortelor.sdk.payload.creation.PayloadCreator;

import java.util.Arrays;
import java.util.List;

public final class PayloadCreators {
    public static List<Class<? extends PayloadCreator>> getCreators() {
        return Arrays.asList(
            TimelinePayloadCreator.class
        );
    }
}
