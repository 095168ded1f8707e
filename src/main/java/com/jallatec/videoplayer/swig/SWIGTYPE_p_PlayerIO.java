/*
 * Opaque holder of a native PlayerIO address: cMemoryOwn is ignored, nothing is ever freed, and
 * getCPtr maps null to 0.
 */
package com.jallatec.videoplayer.swig;

public class SWIGTYPE_p_PlayerIO {
  public final transient long cPtr;

  public SWIGTYPE_p_PlayerIO(long cPtr, boolean cMemoryOwn) {
    this.cPtr = cPtr;
  }

  public SWIGTYPE_p_PlayerIO() {
    cPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_PlayerIO obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }
}
