/*
 * Names the eleven outcomes a login response can report. The declaration order sets each
 * constant's ordinal, so inserting a constant shifts the ordinals of every constant after it.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.model;

public enum LoginResponseState {
  CORRECT_DEMO_LOGIN,
  CORRECT_LOGIN,
  NO_CONNECTIVITY,
  INCORRECT_PASSWORD,
  USER_BLOCKED,
  INCORRECT_USER,
  CHANGE_PASSWORD,
  WRONG_SERVER_CERT,
  GENERIC_ERROR,
  SESSION_EXPIRED,
  BIOMETRICS_LOGIN_ERROR
}
