package com.jallatec.mobile.camlib.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection;
import com.jallatec.videoplayer.AnyPlayer;

import app.camera.view.PlayerListenerWrapper;

/**
 * Shows a camera stream: the video (a pan and zoom view) with the detection area overlay on top.
 * Playing a connection replaces the player of the one played before.
 */
public class BaseCameraView extends FrameLayout {

    public final PanZoomTextureView contentView;
    public final DetectionAreaOverlay areaOverlay;
    public AnyPlayer player;
    public boolean playerReady;
    public int videoWidth;
    public int videoHeight;

    public BaseCameraView(Context context) {
        this(context, null);
    }

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = new PanZoomTextureView(context);
        areaOverlay = new DetectionAreaOverlay(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(areaOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the connection's stream; the listener hears the player's events while it is shown. */
    public void play(CameraStreamConnection connection, AnyPlayer.Listener listener) {
        stop();
        player = new AnyPlayer(new PlayerListenerWrapper(this, listener));
        player.open(connection);
        player.start();
    }

    public void stop() {
        if (player != null) {
            AnyPlayer old = player;
            player = null;
            playerReady = false;
            old.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
