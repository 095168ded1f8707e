/*
 * Connects a SurfaceHolder's lifecycle to a player. When the surface is created or changes, its
 * current Surface goes to the player's core if one exists, and when the surface is destroyed the
 * whole player is released. A null core makes the first two callbacks do nothing.
 */
package app.video.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.jallatec.videoplayer.AnyPlayer;
import com.jallatec.videoplayer.PlayerCore;

public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    public final AnyPlayer player;

    public PlayerSurfaceCallback(AnyPlayer anyPlayer) {
        this.player = anyPlayer;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Surface surface = holder.getSurface();
        PlayerCore playerCore = this.player.playerCore;
        if (playerCore != null) {
            playerCore.setSurface(surface);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        PlayerCore playerCore = this.player.playerCore;
        if (playerCore != null) {
            playerCore.setSurface(surface);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.player.release();
    }
}
