/*
 * Declares the native entry points bound from the video-player library and loads that library in
 * the static initializer. There are two families: lower-case flat functions used by Dmx, and
 * Type_member functions used by the Player, PlayerStreamParams and Remuxer wrappers. A long jargN
 * is a native address, and a following jargN_ is the wrapper it came from. The wrapper is passed
 * so that it stays referenced while native code runs, and its finalizer cannot free the memory
 * mid-call.
 */
package com.jallatec.videoplayer.swig;

import android.view.Surface;

import com.jallatec.videoplayer.DataSource;

import java.nio.ByteBuffer;

public class DmxJNI {
  /**
   * Unlike delete_Player, this flat free also receives the wrapper object.
   */
  public final static native void player_free(long jarg1, Player jarg1_);
  public final static native long player_get_current_position(long jarg1, Player jarg1_);
  public final static native long player_get_delay(long jarg1, Player jarg1_);
  public final static native long player_get_duration(long jarg1, Player jarg1_);
  public final static native int player_get_frame_count(long jarg1, Player jarg1_);
  public final static native float player_get_volume(long jarg1, Player jarg1_);
  /**
   * jarg2 is the PlayerIO address alone, with no wrapper object beside it.
   */
  public final static native int player_init_with_io(long jarg1, Player jarg1_, long jarg2);
  public final static native int player_is_playing(long jarg1, Player jarg1_);
  public final static native int player_next_frame(long jarg1, Player jarg1_);
  public final static native int player_pause(long jarg1, Player jarg1_);
  public final static native int player_seek(long jarg1, Player jarg1_, long jarg2);
  public final static native int player_set_interrupt_io(long jarg1, Player jarg1_, int jarg2);
  public final static native int player_set_volume(long jarg1, Player jarg1_, float jarg2);
  public final static native int player_start(long jarg1, Player jarg1_);
  public final static native int player_start_recording(long jarg1, Player jarg1_, String jarg2);
  public final static native int player_stop(long jarg1, Player jarg1_);
  public final static native int player_stop_recording(long jarg1, Player jarg1_);
  /**
   * Takes format, data address, data length and duration in that order, matching
   * Dmx.player_stream_params_alloc, which maps a return of 0 to null.
   */
  public final static native long player_stream_params_alloc(String jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long player_stream_params_copy(long jarg1, PlayerStreamParams jarg1_);
  public final static native void player_stream_params_free(long jarg1, PlayerStreamParams jarg1_);
  public final static native long remuxer_alloc(String jarg1, String jarg2);
  public final static native int remuxer_cancel(long jarg1, Remuxer jarg1_);
  public final static native void remuxer_free(long jarg1, Remuxer jarg1_);
  public final static native int remuxer_progress(long jarg1, Remuxer jarg1_);
  public final static native int remuxer_start(long jarg1, Remuxer jarg1_);
  public final static native int remuxer_status(long jarg1, Remuxer jarg1_);
  /**
   * Returns the address of a new native Player, and Player.create treats 0 as failure and wraps
   * any other value as owned.
   */
  public final static native long Player_create();
  /**
   * Takes only the address because it is called from Player.delete, which zeroes cPtr afterwards
   * so this runs once per owned wrapper.
   */
  public final static native void delete_Player(long jarg1);
  public final static native int Player_configure(long jarg1, Player jarg1_, Surface jarg2);
  /**
   * The DataSource is passed as a Java object, so native code receives it directly rather than as
   * an address.
   */
  public final static native int Player_init_with_io(long jarg1, Player jarg1_, DataSource jarg2);
  /**
   * jarg2 and jarg2_ are the params address and its wrapper, and a null params wrapper arrives as
   * address 0.
   */
  public final static native int Player_init_with_stream(long jarg1, Player jarg1_, long jarg2, PlayerStreamParams jarg2_, DataSource jarg3);
  public final static native void Player_interrupt_io(long jarg1, Player jarg1_, int jarg2);
  public final static native int Player_start(long jarg1, Player jarg1_);
  public final static native int Player_nextFrame(long jarg1, Player jarg1_);
  public final static native long Player_getCurrentPosition(long jarg1, Player jarg1_);
  public final static native long Player_getDuration(long jarg1, Player jarg1_);
  public final static native int Player_getWidth(long jarg1, Player jarg1_);
  public final static native int Player_getHeight(long jarg1, Player jarg1_);
  public final static native int Player_isPlaying(long jarg1, Player jarg1_);
  public final static native int Player_pause(long jarg1, Player jarg1_);
  public final static native int Player_seek(long jarg1, Player jarg1_, long jarg2);
  public final static native void Player_setVolume(long jarg1, Player jarg1_, float jarg2);
  /**
   * Recording start and stop return nothing here, while the flat player_start_recording and
   * player_stop_recording return an int.
   */
  public final static native void Player_startRecording(long jarg1, Player jarg1_, String jarg2);
  public final static native void Player_stopRecording(long jarg1, Player jarg1_);
  public final static native int Player_getFrameCount(long jarg1, Player jarg1_);
  public final static native long Player_getDelay(long jarg1, Player jarg1_);
  /**
   * Receives the data as a ByteBuffer plus an explicit length, unlike player_stream_params_alloc,
   * which takes a raw address.
   */
  public final static native long PlayerStreamParams_create(String jarg1, ByteBuffer jarg2, long jarg3);
  public final static native void delete_PlayerStreamParams(long jarg1);
  /**
   * Each field of the native params struct has a set and get pair taking the struct address and
   * its wrapper.
   */
  public final static native void PlayerStreamParams_format_set(long jarg1, PlayerStreamParams jarg1_, String jarg2);
  public final static native String PlayerStreamParams_format_get(long jarg1, PlayerStreamParams jarg1_);
  /**
   * The data field is exchanged as a raw address both ways, and PlayerStreamParams wraps a
   * non-zero result in a non-owning SWIGTYPE_p_void.
   */
  public final static native void PlayerStreamParams_data_set(long jarg1, PlayerStreamParams jarg1_, long jarg2);
  public final static native long PlayerStreamParams_data_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_data_len_set(long jarg1, PlayerStreamParams jarg1_, long jarg2);
  public final static native long PlayerStreamParams_data_len_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_reorder_queue_size_set(long jarg1, PlayerStreamParams jarg1_, int jarg2);
  public final static native int PlayerStreamParams_reorder_queue_size_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_max_delay_set(long jarg1, PlayerStreamParams jarg1_, long jarg2);
  public final static native long PlayerStreamParams_max_delay_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_framerate_set(long jarg1, PlayerStreamParams jarg1_, int jarg2);
  public final static native int PlayerStreamParams_framerate_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_duration_set(long jarg1, PlayerStreamParams jarg1_, long jarg2);
  public final static native long PlayerStreamParams_duration_get(long jarg1, PlayerStreamParams jarg1_);
  public final static native void PlayerStreamParams_time_offset_set(long jarg1, PlayerStreamParams jarg1_, long jarg2);
  public final static native long PlayerStreamParams_time_offset_get(long jarg1, PlayerStreamParams jarg1_);
  /**
   * Source and target are passed as strings, and Remuxer.create wraps a non-zero result as owned.
   */
  public final static native long Remuxer_create(String jarg1, String jarg2);
  public final static native void delete_Remuxer(long jarg1);
  /**
   * start and cancel return nothing here, whereas the flat remuxer_start and remuxer_cancel return
   * an int.
   */
  public final static native void Remuxer_start(long jarg1, Remuxer jarg1_);
  public final static native void Remuxer_cancel(long jarg1, Remuxer jarg1_);
  public final static native int Remuxer_getProgress(long jarg1, Remuxer jarg1_);
  /**
   * The status comes back as a raw int, and only the flat remuxer_status path converts it through
   * RemuxerStatus.swigToEnum.
   */
  public final static native int Remuxer_getStatus(long jarg1, Remuxer jarg1_);

  static {
    try {
        // Runs once, on first use of the class, so the native methods are bound before any call.
        // A load failure is only printed; the first native call then throws UnsatisfiedLinkError.
        System.loadLibrary("video-player");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
    }
  }
}
