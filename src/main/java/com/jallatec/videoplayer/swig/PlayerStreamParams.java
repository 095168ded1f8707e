/*
 * Java handle to a native stream-parameters struct whose fields are read and written one native
 * call at a time. create returns a wrapper with cMemoryOwn false, so its delete and finalize only
 * zero cPtr and free nothing. Only a wrapper constructed with true frees the struct. No field is
 * cached in Java, so each accessor is a native call.
 */
package com.jallatec.videoplayer.swig;

import java.nio.ByteBuffer;

public class PlayerStreamParams {
  public transient long cPtr;
  protected transient boolean swigCMemOwn;

  public PlayerStreamParams(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * buf and len go to native code as given, and an address of 0 becomes null.
   */
  public static PlayerStreamParams create(String format, ByteBuffer buf, long len) {
    long cPtr = DmxJNI.PlayerStreamParams_create(format, buf, len);
    return (cPtr == 0) ? null : new PlayerStreamParams(cPtr, false);
  }

  public static long getCPtr(PlayerStreamParams obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * cPtr is zeroed even when the struct is not owned, so later accessors pass address 0.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DmxJNI.delete_PlayerStreamParams(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setFormat(String value) {
    DmxJNI.PlayerStreamParams_format_set(cPtr, this, value);
  }

  public String getFormat() {
    return DmxJNI.PlayerStreamParams_format_get(cPtr, this);
  }

  /**
   * Stores only the raw address of value, and no reference to the SWIGTYPE_p_void object is kept.
   */
  public void setData(SWIGTYPE_p_void value) {
    DmxJNI.PlayerStreamParams_data_set(cPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * Each call builds a new non-owning wrapper around the stored address, or returns null when it
   * is 0.
   */
  public SWIGTYPE_p_void getData() {
    long dataPtr = DmxJNI.PlayerStreamParams_data_get(cPtr, this);
    return (dataPtr == 0) ? null : new SWIGTYPE_p_void(dataPtr, false);
  }

  public void setData_len(long value) {
    DmxJNI.PlayerStreamParams_data_len_set(cPtr, this, value);
  }

  public long getData_len() {
    return DmxJNI.PlayerStreamParams_data_len_get(cPtr, this);
  }

  public void setReorder_queue_size(int value) {
    DmxJNI.PlayerStreamParams_reorder_queue_size_set(cPtr, this, value);
  }

  public int getReorder_queue_size() {
    return DmxJNI.PlayerStreamParams_reorder_queue_size_get(cPtr, this);
  }

  public void setMax_delay(long value) {
    DmxJNI.PlayerStreamParams_max_delay_set(cPtr, this, value);
  }

  public long getMax_delay() {
    return DmxJNI.PlayerStreamParams_max_delay_get(cPtr, this);
  }

  public void setFramerate(int value) {
    DmxJNI.PlayerStreamParams_framerate_set(cPtr, this, value);
  }

  public int getFramerate() {
    return DmxJNI.PlayerStreamParams_framerate_get(cPtr, this);
  }

  public void setDuration(long value) {
    DmxJNI.PlayerStreamParams_duration_set(cPtr, this, value);
  }

  public long getDuration() {
    return DmxJNI.PlayerStreamParams_duration_get(cPtr, this);
  }

  public void setTime_offset(long value) {
    DmxJNI.PlayerStreamParams_time_offset_set(cPtr, this, value);
  }

  public long getTime_offset() {
    return DmxJNI.PlayerStreamParams_time_offset_get(cPtr, this);
  }

}
