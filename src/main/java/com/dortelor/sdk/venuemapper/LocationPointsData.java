package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.ondevicecommon.ModelOutput;

import java.util.List;

/**
 * Output data holding a list of float arrays.
 */
public class LocationPointsData extends ModelOutput {
    private final List<float[]> points;

    /**
     * Keeps the caller's list without copying it, so changes made through that list show up here.
     */
    public LocationPointsData(List<float[]> point) {
        this.points = point;
    }

    public List<float[]> getPoints() {
        return points;
    }
}
