package com.dortelor.sdk.devicestate;

public enum LocationPermissionLevel {

  ALWAYS,

  ONLY_WHILE_IN_USE,

  /**
   * No access whatsoever to the location of the user.
   */
  NEVER;

  /**
   * Maps each level to its event byte; NEVER and any unmatched value both give 3.
   */
  public byte toEventConstant() {
    byte permission;
    switch (this) {
      case ALWAYS:
        permission = 4;
        break;
      case ONLY_WHILE_IN_USE:
        permission = 5;
        break;
      case NEVER:
      default:
        permission = 3;
    }
    return permission;
  }
}
