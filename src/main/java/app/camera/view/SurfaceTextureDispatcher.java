/*
 * Routes TextureView surface callbacks to one of two targets chosen by kind. A
 * ScaledRectSurfaceView gets the new surface size, has scaleApplied cleared and is notified. An
 * AnyPlayer gets the texture wrapped in a new Surface and handed to its player core, if it has
 * one. On destruction only the player is released.
 */
package app.camera.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.jallatec.mobile.camlib.cameraview.ScaledRectSurfaceView;
import com.jallatec.videoplayer.AnyPlayer;
import com.jallatec.videoplayer.PlayerCore;

// kind 0: target is a ScaledRectSurfaceView; any other kind: target is an AnyPlayer.
public final class SurfaceTextureDispatcher implements TextureView.SurfaceTextureListener {
    /**
     * Zero selects the ScaledRectSurfaceView path and any other value the AnyPlayer path; target
     * is cast to match, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SurfaceTextureDispatcher(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        switch (kind) {
            case 0:
                ScaledRectSurfaceView target1 = (ScaledRectSurfaceView) target;
                target1.surfaceWidth = width;
                target1.surfaceHeight = height;
                target1.scaleApplied = false;
                target1.onSurfaceAvailable();
                break;
            default:
                // A new Surface is made on every call; if the player has no core yet, it is not
                // attached anywhere.
                Surface newSurface = new Surface(surface);
                AnyPlayer target2 = (AnyPlayer) target;
                PlayerCore playerCore = target2.playerCore;
                if (playerCore != null) {
                    playerCore.setSurface(newSurface);
                    break;
                }
                break;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Under TextureView's contract, false keeps the SurfaceTexture alive for the scaled view,
        // while true, after the player is released, lets TextureView release it.
        switch (kind) {
            case 0:
                return false;
            default:
                ((AnyPlayer) target).release();
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        switch (kind) {
            case 0:
                ScaledRectSurfaceView target = (ScaledRectSurfaceView) this.target;
                target.surfaceWidth = width;
                target.surfaceHeight = height;
                target.scaleApplied = false;
                target.onSurfaceTextureChanged(width, height);
                break;
            default:
                // Same as the available case: the resized texture is wrapped again and reattached
                // to the player core.
                Surface newSurface = new Surface(texture);
                AnyPlayer player = (AnyPlayer) this.target;
                PlayerCore playerCore = player.playerCore;
                if (playerCore != null) {
                    playerCore.setSurface(newSurface);
                    break;
                }
                break;
        }
    }

    /**
     * Per-frame updates need no handling for either target.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
