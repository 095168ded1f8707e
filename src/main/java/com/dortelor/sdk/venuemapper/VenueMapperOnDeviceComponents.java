/*
 * Supplies the venue mapper's on-device component classes, Created and
 * LocationClusteringModelWrapper, as a fixed-size list built on each call.
 */
package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.ondevice.OnDeviceComponent;

import java.util.Arrays;
import java.util.List;

public final class VenueMapperOnDeviceComponents {

    public static List<Class<? extends OnDeviceComponent>> getOnDeviceComponents() {
        return Arrays.asList(
                Created.class,
                LocationClusteringModelWrapper.class
        );
    }
}
