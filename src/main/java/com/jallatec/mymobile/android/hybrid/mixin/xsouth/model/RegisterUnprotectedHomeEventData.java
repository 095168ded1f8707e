/*
 * Holds the response to registering an unprotected-home event: result and message strings, a
 * service status, a position as latitude and longitude strings, and a radius.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class RegisterUnprotectedHomeEventData {

  /**
   * The fields are package-private, so code outside this package must go through the accessors.
   */
  String res;
  String msg;
  String serviceStatus;
  String latitude;
  String longitude;
  /**
   * A boxed Integer that may be null; unboxing it to an int without a check throws
   * NullPointerException.
   */
  Integer radius;

  /**
   * The arguments follow field order: res, msg, serviceStatus, latitude, longitude, radius. The
   * first five are all Strings, so a swapped pair still compiles.
   */
  public RegisterUnprotectedHomeEventData(
      String res, String msg, String serviceStatus, String latitude, String longitude,
      Integer radius) {
    this.res = res;
    this.msg = msg;
    this.serviceStatus = serviceStatus;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }

  public RegisterUnprotectedHomeEventData() {
    super();
  }

  public String getLatitude() {
    return this.latitude;
  }

  public String getLongitude() {
    return this.longitude;
  }

  public String getMsg() {
    return this.msg;
  }

  public Integer getRadius() {
    return this.radius;
  }

  public String getRes() {
    return this.res;
  }

  public String getServiceStatus() {
    return this.serviceStatus;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setRadius(Integer radius) {
    this.radius = radius;
  }

  public void setRes(String res) {
    this.res = res;
  }

  public void setServiceStatus(String serviceStatus) {
    this.serviceStatus = serviceStatus;
  }
}
