/*
 * Checks that StreamRequestBody writes a stream's bytes either gzip-compressed or unchanged
 * depending on its flag, by writing into an in-memory buffer and reading it back.
 */
package com.dortelor.sdk.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;

import okio.Buffer;
import okio.GzipSource;
import okio.Okio;

public class StreamRequestBodyTest {

    private static Buffer written(boolean gzip) throws Exception {
        Buffer sink = new Buffer();
        new StreamRequestBody(null, new ByteArrayInputStream("payload".getBytes("UTF-8")), gzip).writeTo(sink);
        return sink;
    }

    @Test
    public void gzipFlagChoosesWhetherTheBodyIsCompressed() throws Exception {
        // Decompressing the gzip output must give the original text, while the plain output is
        // read directly.
        assertEquals("payload", Okio.buffer(new GzipSource(written(true))).readUtf8());
        assertEquals("payload", written(false).readUtf8());
    }
}
