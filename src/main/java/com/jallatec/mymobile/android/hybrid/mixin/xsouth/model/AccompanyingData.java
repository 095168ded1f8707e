/*
 * Holds an accompanying response as two public strings, res and msg. Both stay null after the
 * no-argument constructor until they are set.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class AccompanyingData {
  public String res;
  public String msg;

  public AccompanyingData() {
    super();
  }

  public AccompanyingData(String res, String msg) {
    super();
    this.res = res;
    this.msg = msg;
  }

  public String getRes() {
    return this.res;
  }

  public void setRes(String res) {
    this.res = res;
  }

  public String getMsg() {
    return this.msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }
}
