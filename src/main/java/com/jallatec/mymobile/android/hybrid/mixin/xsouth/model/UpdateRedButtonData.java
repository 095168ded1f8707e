/*
 * Holds an update response as public res and msg strings. The no-argument constructor leaves both
 * null.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class UpdateRedButtonData {
  public String res;
  public String msg;

  /**
   * The arguments are res then msg, matching the field order.
   */
  public UpdateRedButtonData(String res, String msg) {
    super();
    this.res = res;
    this.msg = msg;
  }

  public UpdateRedButtonData() {
    super();
  }

  public String getMsg() {
    return this.msg;
  }

  public String getRes() {
    return this.res;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setRes(String res) {
    this.res = res;
  }
}
