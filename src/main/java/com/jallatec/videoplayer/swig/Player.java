/*
 * Java handle to a native player. create wraps a new native object as owned, and every instance
 * method forwards cPtr and this to the matching DmxJNI call. delete frees owned memory at most
 * once and zeroes cPtr, and finalize calls delete.
 */
package com.jallatec.videoplayer.swig;

import android.view.Surface;

import com.jallatec.videoplayer.DataSource;

public class Player {
  public transient long cPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native object, and false leaves freeing to other
   * code.
   */
  public Player(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public static Player create() {
    long cPtr = DmxJNI.Player_create();
    return (cPtr == 0) ? null : new Player(cPtr, true);
  }

  public static long getCPtr(Player obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public int configure(Surface surface) {
    return DmxJNI.Player_configure(cPtr, this, surface);
  }

  /**
   * synchronized so that delete and finalize on different threads cannot free twice; after it
   * returns, cPtr is 0 and later methods pass address 0 to native code.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DmxJNI.delete_Player(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int init_with_io(DataSource io) {
    return DmxJNI.Player_init_with_io(cPtr, this, io);
  }

  public int init_with_stream(PlayerStreamParams params, DataSource io) {
    // A null params yields address 0 through getCPtr.
    long paramsPtr = PlayerStreamParams.getCPtr(params);
    return DmxJNI.Player_init_with_stream(cPtr, this, paramsPtr, params, io);
  }

  public void interrupt_io(int interrupt) {
    DmxJNI.Player_interrupt_io(cPtr, this, interrupt);
  }

  public int start() {
    return DmxJNI.Player_start(cPtr, this);
  }

  public int nextFrame() {
    return DmxJNI.Player_nextFrame(cPtr, this);
  }

  public long getCurrentPosition() {
    return DmxJNI.Player_getCurrentPosition(cPtr, this);
  }

  public long getDuration() {
    return DmxJNI.Player_getDuration(cPtr, this);
  }

  public int getWidth() {
    return DmxJNI.Player_getWidth(cPtr, this);
  }

  public int getHeight() {
    return DmxJNI.Player_getHeight(cPtr, this);
  }

  public int isPlaying() {
    return DmxJNI.Player_isPlaying(cPtr, this);
  }

  public int pause() {
    return DmxJNI.Player_pause(cPtr, this);
  }

  /**
   * Nothing here clamps millis; PlayerCore.seekTo clamps its own argument before queueing a seek.
   */
  public int seek(long millis) {
    return DmxJNI.Player_seek(cPtr, this, millis);
  }

  public void setVolume(float volume) {
    DmxJNI.Player_setVolume(cPtr, this, volume);
  }

  public void startRecording(String target_url) {
    DmxJNI.Player_startRecording(cPtr, this, target_url);
  }

  public void stopRecording() {
    DmxJNI.Player_stopRecording(cPtr, this);
  }

  public int getFrameCount() {
    return DmxJNI.Player_getFrameCount(cPtr, this);
  }

  public long getDelay() {
    return DmxJNI.Player_getDelay(cPtr, this);
  }
}
