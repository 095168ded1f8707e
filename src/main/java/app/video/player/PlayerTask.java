/*
 * Runs one of two player actions, chosen by type: 0 seeks the core's media player and records the
 * position as the core's seek position, and any other value starts playback. If the core is not
 * READY, starting only stores the position as pending. Otherwise it runs a frame task under the
 * core's lock, starts the player unless it is already playing, seeks when the position is
 * positive, and schedules a playback task if none is scheduled yet.
 */
package app.video.player;

import com.jallatec.videoplayer.AnyPlayerState;
import com.jallatec.videoplayer.FrameTask;
import com.jallatec.videoplayer.PlaybackTask;
import com.jallatec.videoplayer.PlayerCore;
import com.jallatec.videoplayer.Utils;

import java.util.concurrent.TimeUnit;

public final class PlayerTask implements Runnable {
    public final PlayerCore core;
    public final long position;
    public final int type;

    public PlayerTask(PlayerCore playerCore, long position, int type) {
        this.type = type;
        this.core = playerCore;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean playing;
        switch (this.type){
            case 0: {
                PlayerCore playerCore = this.core;
                long position = this.position;
                MediaPlayerWrapper mediaPlayer = playerCore.mediaPlayer;
                mediaPlayer.seek(position);
                playerCore.seekPosition = position;
                break;
            }
            default: {
                final PlayerCore playerCore = this.core;
                final long position = this.position;
                // Only the READY state goes on; in any other state the position is stored as
                // pending and nothing else happens.
                if (playerCore.state != AnyPlayerState.READY) {
                    playerCore.pendingStartPosition = position;
                    return;
                }
                Utils.with(playerCore.lock, new FrameTask(playerCore, true, 0));
                final MediaPlayerWrapper mediaPlayer = playerCore.mediaPlayer;
                synchronized (mediaPlayer) {
                    // A native result of 1 means playing. The lock is the wrapper itself, the same
                    // monitor its synchronized methods use.
                    playing = mediaPlayer.player.isPlaying() == 1;
                }
                if (playing) {
                    return;
                }
                synchronized (playerCore.mediaPlayer) {
                    playerCore.mediaPlayer.player.start();
                }
                // A position of 0 or less starts from wherever the player already is, with no
                // seek.
                if (position > 0) {
                    playerCore.mediaPlayer.seek(position);
                }
                // The null check keeps repeated starts from scheduling more than one playback
                // task, and the task runs with zero delay.
                if (playerCore.playbackFuture == null) {
                    playerCore.playbackFuture = playerCore.executor.schedule(new PlaybackTask(playerCore, 8), 0L, TimeUnit.MICROSECONDS);
                }
                break;
            }
        }
    }
}
