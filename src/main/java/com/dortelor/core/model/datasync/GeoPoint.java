package com.dortelor.core.model.datasync;

/**
 * Latitude and longitude have no presence methods and are always read directly.
 */
public interface GeoPoint extends com.dortelor.protobuf.s0_2 {
  
  double getLatitude();
  
  double getLongitude();

  /**
   * Accuracy is optional and in whole metres; check this before reading it.
   */
  boolean hasHorizontalAccuracyMeters();

  int getHorizontalAccuracyMeters();

}
