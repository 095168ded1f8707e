/*
 * Adds a res string to everything LoginResponseData holds. The one-argument constructor sets only
 * res, leaving every inherited login field at null or false.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class SOSResponseData extends LoginResponseData {
  public String res;

  public SOSResponseData(String res) {
    super();
    this.res = res;
  }

  public SOSResponseData() {
    super();
  }

  public String getRes() {
    return this.res;
  }

  public void setRes(String res) {
    this.res = res;
  }
}
