package com.dortelor.core.model.datasync;

/**
 * A latitude and longitude pair with an optional horizontal accuracy in whole meters.
 */
public interface GeoPoint extends com.google.protobuf.MessageLiteOrBuilder {
  
  double getLatitude();
  
  double getLongitude();

  /**
   * Lets an unset accuracy be told apart from zero.
   */
  boolean hasHorizontalAccuracyMeters();

  int getHorizontalAccuracyMeters();

}
