/*
 * Declares one method that supplies sensor types; AppForegroundSessionIterator returns the ones
 * found in its control-message extras.
 */
package com.dortelor.sdk.payload.creation.builder;

import com.dortelor.sdk.sensorstream.SensorType;

import java.util.List;

interface SensorTypeProvider {
    List<SensorType> getSensorTypes();
}
