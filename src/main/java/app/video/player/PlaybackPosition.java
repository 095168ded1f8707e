/*
 * Holds a mutable count, index and timestamp, with no behavior of its own.
 */
package app.video.player;

public final class PlaybackPosition {
    public int count;
    public int index;
    public long timestamp;
}
