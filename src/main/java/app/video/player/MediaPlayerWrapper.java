/*
 * Wraps a native player behind synchronized methods, so preparing, seeking and attaching a surface
 * never overlap on one instance. Preparing uses stream setup for realtime sources and IO setup for
 * all others. Seeking mutes the player and records a seeking flag and a short deadline. The player
 * field must be set before any method runs, and a surface can be attached only once.
 */
package app.video.player;

import android.view.Surface;

import com.jallatec.videoplayer.DataSource;
import com.jallatec.videoplayer.DataSourceParams;
import com.jallatec.videoplayer.swig.Player;
import com.jallatec.videoplayer.swig.PlayerStreamParams;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class MediaPlayerWrapper {
    public Player player;
    public Surface surface;
    public boolean seeking;
    public long seekDeadline;

    public final synchronized void prepare(final DataSource dataSource) throws IOException {
        final PlayerStreamParams createdStreamParams;
        if (dataSource.isRealtime()) {
            Player player = this.player;
            DataSourceParams params = dataSource.params();
            ByteBuffer byteBuffer = null;
            // When present, codec extra data is copied into a direct buffer and flipped, so
            // position is 0 and limit is its length and the reader sees exactly the copied bytes;
            // without extra data, a null buffer is passed.
            if (params.extraData != null) {
                byteBuffer = ByteBuffer.allocateDirect(params.extraData.length);
                byteBuffer.put(params.extraData);
                ((Buffer) byteBuffer).flip();
            }
            createdStreamParams = PlayerStreamParams.create(params.codec, byteBuffer, params.timeBase);
            createdStreamParams.setMax_delay(100000);
            createdStreamParams.setReorder_queue_size(600);
            createdStreamParams.setFramerate(params.framerate);
            // Any nonzero result from either init call is reported as an IOException.
            if (player.init_with_stream(createdStreamParams, dataSource) != 0) {
                throw new IOException("Invalid data source");
            }
        } else {
            if (this.player.init_with_io(dataSource) != 0) {
                throw new IOException("Invalid data source");
            }
        }
    }

    public final synchronized void seek(long position) {
        // Volume is zeroed before the seek is issued. The deadline is 100 ms after the call; for
        // example, a call at 5000 ms gives 5100.
        this.seeking = true;
        this.player.setVolume(0.0f);
        this.seekDeadline = System.currentTimeMillis() + 100;
        this.player.seek(position);
    }

    public final synchronized void setSurface(Surface surface) {
        Surface current = this.surface;
        // A second call throws even with the same surface. The field is assigned only after
        // configure returns 0, so a failed configure leaves the surface null and a later call can
        // try again.
        if (current != null) {
            throw new IllegalArgumentException("Surface already set.");
        }
        if (this.player.configure(surface) != 0) {
            throw new IllegalArgumentException("Invalid surface");
        }
        this.surface = surface;
    }
}
