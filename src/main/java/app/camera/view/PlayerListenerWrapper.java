/*
 * Forwards player callbacks to the wrapped listener only while the camera view still has a player,
 * and drops them once that player is null. On ready, it first records the video size on the view,
 * pushes it to the content view and refreshes an overlay that is being edited, then forwards the
 * call.
 */
package app.camera.view;

import com.jallatec.mobile.camlib.cameraview.BaseCameraView;
import com.jallatec.videoplayer.AnyPlayer;
import com.jallatec.videoplayer.AnyPlayerError;

import java.util.Objects;

public final class PlayerListenerWrapper implements AnyPlayer.Listener {
    public final AnyPlayer.Listener listener;
    public final com.jallatec.mobile.camlib.cameraview.BaseCameraView cameraView;

    public PlayerListenerWrapper(BaseCameraView baseCameraView, AnyPlayer.Listener listener) {
        this.cameraView = baseCameraView;
        this.listener = listener;
    }

    @Override
    public final void onAnyPlayerError(AnyPlayer player, AnyPlayerError error) {
        // A null player on the view means late callbacks from an old player are ignored.
        if (cameraView.player == null) {
            return;
        }
        listener.onAnyPlayerError(player, error);
    }

    @Override
    public final void onAnyPlayerFirstFrame(AnyPlayer player) {
        if (cameraView.player == null) {
            return;
        }
        listener.onAnyPlayerFirstFrame(player);
    }

    @Override
    public final void onAnyPlayerFrame(AnyPlayer player) {
        if (cameraView.player == null) {
            return;
        }
        listener.onAnyPlayerFrame(player);
    }

    @Override
    public final void onAnyPlayerReady(AnyPlayer player) {
        if (cameraView.player == null) {
            Objects.toString(player);
            return;
        }
        cameraView.playerReady = true;
        // Size is read from the view's current player, not from the player argument.
        cameraView.videoWidth = cameraView.player.getWidth();
        cameraView.videoHeight = cameraView.player.getHeight();
        if (cameraView.playerReady) {
            cameraView.contentView.setContentSize(cameraView.videoWidth, cameraView.videoHeight);
            // Only an overlay in editing mode recomputes for the new content size.
            if (cameraView.areaOverlay.isEditing()) {
                cameraView.areaOverlay.onContentSizeChanged();
            }
        }
        listener.onAnyPlayerReady(player);
    }
}
