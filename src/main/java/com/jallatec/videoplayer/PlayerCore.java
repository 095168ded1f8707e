/*
 * Holds the mutable state of one player, which is shared by work run on the executor, work posted
 * to the handler and code holding the lock. updateFrame decodes at most one frame, and only when
 * the state is READY and a surface is set. It then schedules a follow-up PlayerTask after the
 * decoder's delay and posts a FrameTask when the frame count moved. It also records under the lock
 * whether a follow-up exists. Native decoder calls are made inside blocks synchronized on the
 * decoder, seekTo and setSurface queue their work on the executor, and setState filters
 * transitions.
 */
package com.jallatec.videoplayer;

import android.os.Handler;
import android.view.Surface;

import app.video.player.MediaPlayerWrapper;
import app.video.player.PlaybackPosition;
import playback.SeekTask;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class PlayerCore {
  // state:
  public MediaPlayerWrapper decoder;
  public DataSource dataSource;
  public AnyPlayerState state;
  public AnyPlayer currentFrame;
  public PlaybackPosition mediaInfo;
  public Surface surface;
  public long position; // playback position
  public long startTime;
  public boolean ready;
  public boolean firstFramePending;
  public ScheduledFuture frameFuture; // schedule for next frame update

  // utils:
  public AnyPlayer.Listener listener;
  public ReentrantLock lock;
  public ScheduledThreadPoolExecutor executor;
  public Handler handler;

  // written while holding the lock
  public AnyPlayer.Worker.TriState firstFrameState;

  public static void updateFrame(final PlayerCore core) {
    // Cleared first so the check before the lock step is true only if this call scheduled a new
    // task.
    core.frameFuture = null;
    final int frameCountBefore;
    synchronized (core.decoder) {
      frameCountBefore = core.decoder.player.getFrameCount();
    }
    if (core.state == AnyPlayerState.READY && core.surface != null) {
      final boolean hasFrame;
      final MediaPlayerWrapper decoder = core.decoder;
      synchronized (decoder) {
        // lift a pending mute once its deadline has passed
        if (decoder.muted && System.currentTimeMillis() > decoder.unmuteAt) {
          decoder.muted = false;
          decoder.player.setVolume(1.0F);
        }
        // A negative result throws, 1 means a frame was produced and another task is scheduled,
        // and any other value, such as 0, leaves frameFuture null.
        final int result = decoder.player.nextFrame();
        if (result < 0) {
          throw new IllegalStateException(String.format("Decode failed: %d", result));
        }
        hasFrame = result == 1;
      }
      if (hasFrame) {
        final PlayerTask task = new PlayerTask(core, 9);
        final long delay;
        synchronized (core.decoder) {
          delay = core.decoder.player.getDelay();
        }
        // The delay is read as microseconds, so a getDelay of 40000 schedules the task about 40 ms
        // later.
        core.frameFuture = core.executor.schedule(task, delay, TimeUnit.MICROSECONDS);
      }
    }
    final int frameCountAfter;
    synchronized (core.decoder) {
      frameCountAfter = core.decoder.player.getFrameCount();
    }
    if (frameCountBefore != frameCountAfter) {
      // firstFramePending is consumed here, so only the first changed-count post after it is set
      // carries true.
      boolean hadRender = core.firstFramePending; core.firstFramePending = false;
      core.handler.post(new FrameTask(core, hadRender, 1));
    }

    // record, under the lock, whether another frame has been scheduled
    final boolean rendered = core.frameFuture != null;
    Utils.with(core.lock, new FrameTask(core, rendered, 0));

    synchronized (core.decoder) {
      core.position = core.decoder.player.getCurrentPosition();
    }
  }

  public final void seekTo(long ms) {
    if (mediaInfo == null) {
      throw new IllegalStateException("Can't seek without having entered DATA_READY");
    }
    // position takes the clamped value at once, before SeekTask runs on the executor.
    final long clamped = position = Utils.clamp(ms, 0L, mediaInfo.timestamp);
    executor.execute(new SeekTask(this, clamped, 0));
  }

  public final void setSurface(Surface surface) {
    executor.execute(new com.dortelor.sdk.pendingoperation.b_2(9, this, surface));
  }

  public final void setState(AnyPlayerState next) {
    final AnyPlayerState current = state;
    // Equal states are a no-op, and once ERROR or RELEASED is reached no later state is accepted.
    if (current == next) return;
    if (current == AnyPlayerState.ERROR || current == AnyPlayerState.RELEASED) {
      return;
    }
    // the formatted message is not logged
    String.format("Player state: %s => %s", current, next);
    state = next;
    // switch on the state's declaration order
    switch (next.ordinal()) {
      case 5: {
        handler.post(new PlayerTask(this, 2));
        break;
      } case 4: {
        handler.post(new PlayerTask(this, 3));
        break;
      } default:
        break;
    }
  }

}
