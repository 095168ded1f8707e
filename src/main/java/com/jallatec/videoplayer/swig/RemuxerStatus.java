/*
 * Class-based enum for remuxer status. Each constant takes the next swigNext value as it is
 * constructed, so declaration order gives IDLE 0, RUNNING 1, DONE 2, CANCELLED 3 and ERROR 4, and
 * swigValues lists them in that order.
 */
package com.jallatec.videoplayer.swig;

public final class RemuxerStatus {
  public final static RemuxerStatus REMUXER_STATUS_IDLE = new RemuxerStatus("REMUXER_STATUS_IDLE");
  public final static RemuxerStatus REMUXER_STATUS_RUNNING = new RemuxerStatus("REMUXER_STATUS_RUNNING");
  public final static RemuxerStatus REMUXER_STATUS_DONE = new RemuxerStatus("REMUXER_STATUS_DONE");
  public final static RemuxerStatus REMUXER_STATUS_CANCELLED = new RemuxerStatus("REMUXER_STATUS_CANCELLED");
  public final static RemuxerStatus REMUXER_STATUS_ERROR = new RemuxerStatus("REMUXER_STATUS_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static RemuxerStatus swigToEnum(int swigValue) {
    // The fast path indexes swigValues directly when the value matches its position, so 2 gives
    // DONE; otherwise a linear scan runs, and a value such as 7 that no constant holds throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RemuxerStatus.class + " with value " + swigValue);
  }

  public RemuxerStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  public final int swigValue;
  public final String swigName;
  public static int swigNext = 0;
  public static final RemuxerStatus[] swigValues = {REMUXER_STATUS_IDLE, REMUXER_STATUS_RUNNING, REMUXER_STATUS_DONE, REMUXER_STATUS_CANCELLED, REMUXER_STATUS_ERROR};
}
