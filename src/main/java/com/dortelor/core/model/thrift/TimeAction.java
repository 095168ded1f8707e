package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

public enum TimeAction {
  START(1),

  STOP(2);

  /**
   * This is the wire value. findByValue maps 1 and 2 back, so keep both in step when adding a
   * constant.
   */
  public final int value;

  private TimeAction(int value) {
    this.value = value;
  }

  /**
   * Returns the constant with the given value, or null if there is none.
   */
  @Nullable
  public static TimeAction findByValue(int value) {
    switch(value) {
      case 1:
        return START;
      case 2:
        return STOP;
      default:
        return null;
    }
  }
}
