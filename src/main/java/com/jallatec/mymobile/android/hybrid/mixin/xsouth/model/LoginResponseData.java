/*
 * Holds the outcome of a login in mutable public fields: id, hash and refresh token strings, a
 * LoginResponseState, a message, two boolean flags, and language, country and username. It has
 * only the implicit no-argument constructor, so every field starts as null or false and is filled
 * by setters or by direct access. SOSResponseData extends this class and inherits all of these
 * fields.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public class LoginResponseData {
  public String id;
  public String hash;
  /**
   * Null until set. A switch on getState() must check for null first, because switching on a null
   * enum throws NullPointerException.
   */
  public LoginResponseState state;
  public String msg;
  public String callby;
  public String refreshToken;
  /**
   * Both flags default to false. An unset response therefore reads as no password change and legal
   * terms not read.
   */
  public boolean changePassword;
  public boolean readLegalTerms;

  public String language;

  public String country;

  public String username;

  public String getCallby() {
    return callby;
  }

  public String getCountry() {
    return country;
  }

  public String getHash() {
    return hash;
  }

  public String getId() {
    return id;
  }

  public String getLanguage() {
    return language;
  }

  public String getMsg() {
    return msg;
  }

  public String getRefreshToken() {
    return refreshToken;
  }

  public LoginResponseState getState() {
    return state;
  }

  public String getUsername() {
    return username;
  }

  /**
   * Getter for readLegalTerms; it uses a has prefix, not is or get.
   */
  public boolean hasReadLegalTerms() {
    return readLegalTerms;
  }

  public boolean isChangePassword() {
    return changePassword;
  }

  public void setCallby(String callby) {
    this.callby = callby;
  }

  public void setChangePassword(boolean changePassword) {
    this.changePassword = changePassword;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setReadLegalTerms(boolean readLegalTerms) {
    this.readLegalTerms = readLegalTerms;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setState(LoginResponseState state) {
    this.state = state;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
