/*
 * Carries the token, device id, location and battery level for an accompanying cancel request. The
 * location is kept as two strings, not numbers. Every field is public and also has a getter and
 * setter.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class AccompanyingCancelParams {
  public String token;
  public String idDevice;
  public String locationX;
  public String locationY;
  /**
   * A primitive int, so it can never be null; it always holds the value passed to the only
   * constructor.
   */
  public int batteryLevel;

  /**
   * The id argument is stored in idDevice. The order is token, id, locationX, locationY,
   * batteryLevel; the first four are all Strings, so swapping two of them still compiles.
   */
  public AccompanyingCancelParams(String token, String id, String locationX, String locationY, int batteryLevel) {
    super();
    this.token = token;
    this.idDevice = id;
    this.locationX = locationX;
    this.locationY = locationY;
    this.batteryLevel = batteryLevel;
  }

  public String get$token() {
    return this.token;
  }

  public void settoken(String token) {
    this.token = token;
  }

  public int getbatteryLevel() {
    return this.batteryLevel;
  }

  public void setbatteryLevel(int batteryLevel) {
    this.batteryLevel = batteryLevel;
  }

  public String getidDevice() {
    return this.idDevice;
  }

  public void setidDevice(String idDevice) {
    this.idDevice = idDevice;
  }

  public String getlocationX() {
    return this.locationX;
  }

  public void setlocationX(String locationX) {
    this.locationX = locationX;
  }

  public String getlocationY() {
    return this.locationY;
  }

  public void setlocationY(String locationY) {
    this.locationY = locationY;
  }
}
