/*
 * Reads from an upstream source while feeding a cache: each read's new bytes are handed to the
 * cache sink, end of stream closes that sink, and an I/O failure or an unsuccessful close check
 * aborts the cache request. The shared hasFailed flag lets only the first of these outcomes act.
 */
package cache2;

import com.dortelor.okhttp3.internal.cache.b_2;
import com.dortelor.okio.A;
import com.dortelor.okio.c_2;
import com.dortelor.okio.d_2;
import com.dortelor.okio.e_2;
import com.dortelor.okio.z_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * A source that wraps an upstream source.
 * As we read bytes from the upstream source, we write them to the cache sink.
 */
public final class CacheReadingSource implements z_2 {

    /**
     * Set by whichever of failure, end of stream or close acts first; after that, neither the sink
     * close nor cacheRequest.a() runs again.
     */
    public boolean hasFailed;
    public final e_2 source;
    public final b_2 cacheRequest;
    public final d_2 cacheSink;

    public CacheReadingSource(e_2 source, b_2 cacheRequest, d_2 originalTarget) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheSink = originalTarget;
    }

    @Override
    public final long b(c_2 targetOutput, long originalFilesystemName) {
        long cacheNeverExpires;
        try {
            cacheNeverExpires = this.source.b(targetOutput, originalFilesystemName);
        } catch (Exception e) {
            // The upstream read does not declare IOException; abort the cache entry only for I/O failures.
            if (e instanceof IOException && !hasFailed) {
                hasFailed = true;
                this.cacheRequest.a();
            }
            throw e;
        }
        d_2 targetReaderDinput = this.cacheSink;
        if (cacheNeverExpires == -1) {
            if (!hasFailed) {
                this.hasFailed = true;
                targetReaderDinput.close();
            }
            return -1;
        }
        // The offset is L() less the count just read, so with L() at 8192 after a 100-byte read
        // the call gets 8092 and 100.
        targetOutput.a(targetReaderDinput.e(), targetOutput.L() - cacheNeverExpires, cacheNeverExpires);
        targetReaderDinput.i();
        return cacheNeverExpires;
    }

    @Override
    public final A c() {
        return source.c();
    }

    @Override public final void close() {
        if (!hasFailed && !com.dortelor.okhttp3.internal.c_2.a(this, 100, TimeUnit.MILLISECONDS)) {
            hasFailed = true;
            this.cacheRequest.a();
        }

        this.source.close();
    }
}
