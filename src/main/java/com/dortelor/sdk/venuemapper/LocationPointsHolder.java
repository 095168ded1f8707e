package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.ondevicecommon.ModelInput;

import java.util.List;

/**
 * Input data holding a list of float arrays.
 */
public class LocationPointsHolder extends ModelInput {

    final List<float[]> points;

    /**
     * Keeps the caller's list as it is, with no copy.
     */
    public LocationPointsHolder(List<float[]> point) {
        this.points = point;
    }

    public List<float[]> getPoints() {
        return points;
    }
}
