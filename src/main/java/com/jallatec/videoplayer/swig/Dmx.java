/*
 * Static functions over DmxJNI's flat native entry points. Each one unwraps its wrapper arguments
 * with getCPtr, where null becomes address 0, and passes the address together with the wrapper
 * object. Functions returning a native pointer give null for address 0 and otherwise a wrapper
 * built with cMemoryOwn false. That wrapper's delete and finalize never free the memory, so the
 * matching *_free function is what releases it.
 */
package com.jallatec.videoplayer.swig;

public class Dmx {
  public static void player_free(Player p) {
    DmxJNI.player_free(Player.getCPtr(p), p);
  }

  public static long player_get_current_position(Player p) {
    return DmxJNI.player_get_current_position(Player.getCPtr(p), p);
  }

  public static long player_get_delay(Player p) {
    return DmxJNI.player_get_delay(Player.getCPtr(p), p);
  }

  public static long player_get_duration(Player p) {
    return DmxJNI.player_get_duration(Player.getCPtr(p), p);
  }

  public static int player_get_frame_count(Player p) {
    return DmxJNI.player_get_frame_count(Player.getCPtr(p), p);
  }

  public static float player_get_volume(Player p) {
    return DmxJNI.player_get_volume(Player.getCPtr(p), p);
  }

  /**
   * Only the PlayerIO address is passed, not its wrapper object, unlike the Player argument.
   */
  public static int player_init_with_io(Player p, SWIGTYPE_p_PlayerIO pio) {
    return DmxJNI.player_init_with_io(Player.getCPtr(p), p, SWIGTYPE_p_PlayerIO.getCPtr(pio));
  }

  public static int player_is_playing(Player p) {
    return DmxJNI.player_is_playing(Player.getCPtr(p), p);
  }

  public static int player_next_frame(Player p) {
    return DmxJNI.player_next_frame(Player.getCPtr(p), p);
  }

  public static int player_pause(Player p) {
    return DmxJNI.player_pause(Player.getCPtr(p), p);
  }

  public static int player_seek(Player p, long new_timestamp) {
    return DmxJNI.player_seek(Player.getCPtr(p), p, new_timestamp);
  }

  public static int player_set_interrupt_io(Player p, int interrupt) {
    return DmxJNI.player_set_interrupt_io(Player.getCPtr(p), p, interrupt);
  }

  public static int player_set_volume(Player p, float volume) {
    return DmxJNI.player_set_volume(Player.getCPtr(p), p, volume);
  }

  public static int player_start(Player p) {
    return DmxJNI.player_start(Player.getCPtr(p), p);
  }

  public static int player_start_recording(Player p, String dst) {
    return DmxJNI.player_start_recording(Player.getCPtr(p), p, dst);
  }

  public static int player_stop(Player p) {
    return DmxJNI.player_stop(Player.getCPtr(p), p);
  }

  public static int player_stop_recording(Player p) {
    return DmxJNI.player_stop_recording(Player.getCPtr(p), p);
  }

  /**
   * data is passed as a raw native address from SWIGTYPE_p_void.getCPtr, and data_len and duration
   * go through as given.
   */
  public static PlayerStreamParams player_stream_params_alloc(String format, SWIGTYPE_p_void data, long data_len, long duration) {
    long cPtr = DmxJNI.player_stream_params_alloc(format, SWIGTYPE_p_void.getCPtr(data), data_len, duration);
    return (cPtr == 0) ? null : new PlayerStreamParams(cPtr, false);
  }

  /**
   * The returned wrapper is non-owning like the one from player_stream_params_alloc, so calling
   * delete on it frees nothing.
   */
  public static PlayerStreamParams player_stream_params_copy(PlayerStreamParams original) {
    long cPtr = DmxJNI.player_stream_params_copy(PlayerStreamParams.getCPtr(original), original);
    return (cPtr == 0) ? null : new PlayerStreamParams(cPtr, false);
  }

  public static void player_stream_params_free(PlayerStreamParams pio) {
    DmxJNI.player_stream_params_free(PlayerStreamParams.getCPtr(pio), pio);
  }

  /**
   * Unlike Remuxer.create, which passes true, this returns a wrapper that does not own the native
   * remuxer.
   */
  public static Remuxer remuxer_alloc(String src, String dst) {
    long cPtr = DmxJNI.remuxer_alloc(src, dst);
    return (cPtr == 0) ? null : new Remuxer(cPtr, false);
  }

  public static int remuxer_cancel(Remuxer remuxer) {
    return DmxJNI.remuxer_cancel(Remuxer.getCPtr(remuxer), remuxer);
  }

  public static void remuxer_free(Remuxer remuxer) {
    DmxJNI.remuxer_free(Remuxer.getCPtr(remuxer), remuxer);
  }

  public static int remuxer_progress(Remuxer remuxer) {
    return DmxJNI.remuxer_progress(Remuxer.getCPtr(remuxer), remuxer);
  }

  public static int remuxer_start(Remuxer remuxer) {
    return DmxJNI.remuxer_start(Remuxer.getCPtr(remuxer), remuxer);
  }

  /**
   * The native int is mapped by RemuxerStatus.swigToEnum, which throws IllegalArgumentException
   * for any value outside 0 to 4.
   */
  public static RemuxerStatus remuxer_status(Remuxer remuxer) {
    return RemuxerStatus.swigToEnum(DmxJNI.remuxer_status(Remuxer.getCPtr(remuxer), remuxer));
  }

}
