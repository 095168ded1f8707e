package com.jallatec.mymobile.android.hybrid.mixin.xsouth.type;

/**
 * Whether the device entered (IN) or left (OUT) the home geofence; $UNKNOWN stands for any other
 * value.
 */
public enum UnprotectedHomeEventType {
  IN("IN"),

  OUT("OUT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UnprotectedHomeEventType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }
}
