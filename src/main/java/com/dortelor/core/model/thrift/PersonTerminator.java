/*
 * Two-valued enum tied to the fixed ints 1 and 2. findByValue maps an int back to its constant and
 * returns null for any other number, such as 0 or 3.
 */
package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

public enum PersonTerminator
{
  SELF(1),
  APPLICATION(2),
;
  public final int value;

  PersonTerminator(int value)
  {
    this.value = value;
  }

  @Nullable
  public static PersonTerminator findByValue(int value)
  {
    switch (value) {
      case 1:
        return SELF;
      case 2:
        return APPLICATION;
      default:
        return null;
    }
  }
}
