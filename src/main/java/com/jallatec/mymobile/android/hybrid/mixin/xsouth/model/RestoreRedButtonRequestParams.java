/*
 * Carries a token and a device id for a restore request. The fields are private, so they can only
 * be reached through the accessors.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class RestoreRedButtonRequestParams {
  private String idDevice;
  private String token;

  /**
   * Takes token first and idDevice second, the reverse of the field order. Both are Strings, so
   * swapping them compiles but stores each value in the wrong field.
   */
  public RestoreRedButtonRequestParams(String token, String idDevice) {
    super();
    this.idDevice = idDevice;
    this.token = token;
  }

  public RestoreRedButtonRequestParams() {
    super();
  }

  public String getIdDevice() {
    return this.idDevice;
  }

  public String getToken() {
    return this.token;
  }

  public void setIdDevice(String idDevice) {
    this.idDevice = idDevice;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
