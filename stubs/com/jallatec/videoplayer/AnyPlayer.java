// Stand-in for the video player library's AnyPlayer (a native decoder and renderer, a device that
// is not rebuilt). It opens a camera stream connection or a clip's url and reports itself ready at once; it decodes
// nothing: frames are delivered by whoever plays the device (renderFrame), and playback state
// (playing, position, seeking) is kept as the app sets it.
package com.jallatec.videoplayer;

import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection;

public class AnyPlayer {

    /** The player's events, called on the thread that drives the player. */
    public interface Listener {
        default void onAnyPlayerReady(AnyPlayer player) {
        }

        default void onAnyPlayerFirstFrame(AnyPlayer player) {
        }

        default void onAnyPlayerFrame(AnyPlayer player) {
        }

        default void onAnyPlayerError(AnyPlayer player, AnyPlayerError error) {
        }
    }

    private final Listener listener;
    private CameraStreamConnection source;
    private String url;
    private boolean playing;
    private boolean released;
    private boolean firstFrameShown;
    private int currentPosition;
    private int duration;
    private int width;
    private int height;

    public AnyPlayer(Listener listener) {
        this.listener = listener;
    }

    /** Opens the connection's stream; a recorded span gives the clip's length. */
    public void open(CameraStreamConnection connection) {
        source = connection;
        duration = (int) connection.getOptions().getDurationMillis();
        listener.onAnyPlayerReady(this);
    }

    /** Opens a clip at url (its length is known once frames come). */
    public void open(String url) {
        this.url = url;
        listener.onAnyPlayerReady(this);
    }

    /** Shows a decoded frame of the given size at positionMs (the device's part). */
    public void renderFrame(int frameWidth, int frameHeight, int positionMs) {
        if (released || (source == null && url == null)) return;
        width = frameWidth;
        height = frameHeight;
        currentPosition = positionMs;
        if (!firstFrameShown) {
            firstFrameShown = true;
            listener.onAnyPlayerFirstFrame(this);
        }
        listener.onAnyPlayerFrame(this);
    }

    /** Reports a decoding failure (the device's part). */
    public void fail(AnyPlayerError error) {
        if (!released) listener.onAnyPlayerError(this, error);
    }

    public void start() {
        playing = !released;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(int positionMs) {
        currentPosition = Math.max(0, Math.min(positionMs, duration));
    }

    public void release() {
        released = true;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public CameraStreamConnection getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
