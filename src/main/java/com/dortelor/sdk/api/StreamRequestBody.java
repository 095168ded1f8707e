/*
 * Request body that copies an input stream into the HTTP sink, gzip-compressing it on the way when
 * the flag is set. contentLength is not overridden, so the length goes out as unknown. writeTo
 * consumes and closes the input stream, so each body can be written only once.
 */
package com.dortelor.sdk.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import com.dortelor.sdk.util.IoUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

final class StreamRequestBody extends RequestBody {
    final InputStream stream;
    final boolean gzip;
    final AppStatus owner;

    public StreamRequestBody(AppStatus owner, InputStream stream, boolean gzip) {
        this.owner = owner;
        this.stream = stream;
        this.gzip = gzip;
    }

    @Override
    public final MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedOutputStream bufferedOutputStream = null;

        try {
            // The stream is compressed here only when gzip is set
            if (!gzip) {
                bufferedOutputStream = new BufferedOutputStream(sink.outputStream());
            } else {
                // 0x2000 is the GZIPOutputStream buffer size in bytes. The outer
                // BufferedOutputStream batches small writes before they reach the compressor.
                bufferedOutputStream = new BufferedOutputStream(new GZIPOutputStream(sink.outputStream(), 0x2000));
            }

            IoUtil.copy(stream, bufferedOutputStream);
        } finally {
            // These closes run even when the copy throws. Closing the buffered stream flushes it
            // and, when gzip is on, finishes the compressed stream and writes its trailer.
            IoUtil.closeQuietly(stream);
            IoUtil.closeQuietly(bufferedOutputStream);
        }
    }
}
