/*
 * Holds a device's label, type and the threshold settings for each of its sensors.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.climatethresholds;

import java.util.List;

public class ClimateDeviceThresholdsResponse {
    public String deviceLabel;
    public String deviceType;
    public List<ClimateSensorThresholdsResponse> climateSensorThresholds;
}
