package com.dortelor.sdk.venuemapper;

import com.dortelor.sdk.ondevicecommon.ModelInput;

import java.util.List;

/**
 * Input data of the location clustering model, holding a list of float arrays.
 */
public class LocationClusterInput extends ModelInput {

    final List<float[]> points;

    /**
     * Keeps the caller's list without copying it. The wrapper encodes only its first array.
     */
    public LocationClusterInput(List<float[]> data) {
        this.points = data;
    }

    public List<float[]> getPoints() {
        return points;
    }
}
