/*
 * Runnable that carries one boolean into a PlayerCore: kind 0 stores it as the first-frame
 * tri-state, while any other kind hands the current frame to the listener and also fires the
 * first-frame callback when the boolean is true.
 */
package com.jallatec.videoplayer;

public final class FrameTask implements Runnable {
  public final int kind; // 0 = record whether another frame is scheduled, otherwise = notify the listener of a frame
  public final PlayerCore player;
  public final boolean enabled;

  public FrameTask(PlayerCore player, boolean enabled, int eventKind) {
    this.kind = eventKind;
    this.player = player;
    this.enabled = enabled;
  }

  @Override public final void run() {
    switch (kind) {
      case (0): {
        player.firstFrameState = enabled ? AnyPlayer.Worker.TriState.TRUE : AnyPlayer.Worker.TriState.FALSE;
        break;
      } default: {
        final AnyPlayer info = player.currentFrame;
        if (enabled) player.listener.onAnyPlayerFirstFrame(info);
        player.listener.onAnyPlayerFrame(info);
      }
    }
  }
}
