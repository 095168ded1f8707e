package cache2;

import com.dortelor.okhttp3.internal.cache.d_2;
import com.dortelor.okio.y_2;

/**
 * Flags the cache editor when writing through the sink fails.
 */
public final class CacheWritingSink extends FaultHidingSink {
    public final d_2 editor;

    public CacheWritingSink(d_2 editor, y_2 sink) {
        super(sink);
        this.editor = editor;
    }

    @Override public final void handleFailure() {
        // FaultHidingSink calls this at most once, on the first I/O failure.
        editor.n = true;
    }
}
