/*
 * Carries the inputs for registering an unprotected-home event: numinst, uuid and token strings
 * plus an UnprotectedHomeEventType. The fields are package-private and are set through the single
 * four-argument constructor or the setters.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.UnprotectedHomeEventType;

public class RegisterUnprotectedHomeEventParams {
  String numinst;
  String uuid;
  String token;
  UnprotectedHomeEventType eventType;

  /**
   * The order is numinst, uuid, token, eventType. The three Strings are not distinguished by type,
   * so passing them in the wrong order compiles.
   */
  public RegisterUnprotectedHomeEventParams(
      String numinst,
      String uuid,
      String token,
      UnprotectedHomeEventType eventType) {
    this.numinst = numinst;
    this.uuid = uuid;
    this.token = token;
    this.eventType = eventType;
  }

  public UnprotectedHomeEventType getEventType() {
    return this.eventType;
  }

  public String getNuminst() {
    return this.numinst;
  }

  public String getToken() {
    return this.token;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setEventType(UnprotectedHomeEventType eventType) {
    this.eventType = eventType;
  }

  public void setNuminst(String numinst) {
    this.numinst = numinst;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
