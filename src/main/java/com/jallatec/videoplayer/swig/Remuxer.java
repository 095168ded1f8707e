/*
 * Owning Java handle to a native remuxer. create wraps a new native object with cMemoryOwn true,
 * delete frees it at most once and zeroes cPtr, and finalize calls delete. The other methods
 * forward cPtr and this to DmxJNI.
 */
package com.jallatec.videoplayer.swig;

public class Remuxer {
  public transient long cPtr;
  protected transient boolean swigCMemOwn;

  public Remuxer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public static Remuxer create(String source_url, String target_url) {
    long cPtr = DmxJNI.Remuxer_create(source_url, target_url);
    return (cPtr == 0) ? null : new Remuxer(cPtr, true);
  }

  public static long getCPtr(Remuxer obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DmxJNI.delete_Remuxer(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void start() {
    DmxJNI.Remuxer_start(cPtr, this);
  }

  public void cancel() {
    DmxJNI.Remuxer_cancel(cPtr, this);
  }

  public int getProgress() {
    return DmxJNI.Remuxer_getProgress(cPtr, this);
  }

  /**
   * Returns the raw status int, which RemuxerStatus.swigToEnum maps to a constant.
   */
  public int getStatus() {
    return DmxJNI.Remuxer_getStatus(cPtr, this);
  }

}
