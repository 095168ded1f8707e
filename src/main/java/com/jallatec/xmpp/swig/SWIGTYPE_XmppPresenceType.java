/*
 * Enum-like set of named presence values; each instance pairs a name with an int, and swigToEnum
 * turns an int back into the matching instance from swigValues.
 */
package com.jallatec.xmpp.swig;

public final class SWIGTYPE_XmppPresenceType {
  private final String swigName;
  private final int swigValue;

  /**
   * Counter for implicit values; every constructor leaves it one above the value just assigned, so
   * after an explicit 3, or a copy of an instance valued 3, the next implicit value is 4.
   */
  private static int swigNext;
  private static SWIGTYPE_XmppPresenceType[] swigValues = new SWIGTYPE_XmppPresenceType[0];

  private SWIGTYPE_XmppPresenceType(String name) {
    swigName = name;
    swigValue = swigNext++;
  }

  private SWIGTYPE_XmppPresenceType(String name, int value) {
    swigName = name;
    swigValue = value;
    swigNext = value+1;
  }

  private SWIGTYPE_XmppPresenceType(String name, SWIGTYPE_XmppPresenceType e) {
    swigName = name;
    swigValue = e.swigValue;
    swigNext = swigValue+1;
  }

  public static SWIGTYPE_XmppPresenceType swigToEnum(int swigValue) {
    // Values that equal their index are found directly; any other value is found by scanning, and
    // an unknown one raises IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SWIGTYPE_XmppPresenceType.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

}
