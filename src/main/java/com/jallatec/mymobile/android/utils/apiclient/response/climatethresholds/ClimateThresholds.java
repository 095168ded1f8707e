/*
 * Holds the list of per-device climate thresholds, starting as an empty list.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.climatethresholds;

import java.util.ArrayList;
import java.util.List;

public class ClimateThresholds {

    private List<ClimateDeviceThresholdsResponse> climateThresholds = new ArrayList<>();

    /**
     * Returns the internal list, so caller changes reach this object.
     */
    public List<ClimateDeviceThresholdsResponse> getThresholds() {
        return climateThresholds;
    }

    /**
     * Copies the argument, so later edits to the caller's list are not seen here; a null argument
     * throws NullPointerException.
     */
    public void setThresholds(List<ClimateDeviceThresholdsResponse> climateThresholds) {
        this.climateThresholds = new ArrayList<>(climateThresholds);
    }

}
