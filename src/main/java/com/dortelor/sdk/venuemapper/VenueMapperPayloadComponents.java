/*
 * Returns an empty fixed-size list, so the venue mapper contributes no payload creator classes.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.payload.creation.PayloadCreator;

import java.util.Arrays;
import java.util.List;

public final class VenueMapperPayloadComponents {

    public static List<Class<? extends PayloadCreator>>
    getPayloadComponents() {
        return Arrays.asList(
        );
    }
}
