/*
 * Writes a Thrift object as a gzip-compressed, binary-protocol request body, serializing it only
 * when OkHttp writes the request.
 */
package com.dortelor.sdk.api.requests;

import com.microsoft.thrifty.Adapter;
import com.microsoft.thrifty.protocol.BinaryProtocol;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import com.dortelor.sdk.util.IoUtil;
import com.dortelor.sdk.util.ProtocolWriter;

import java.io.IOException;
import java.util.zip.GZIPOutputStream;

final class ThriftRequestBody extends RequestBody {

    final Adapter thriftAdapter;
    final Object body;

    public ThriftRequestBody(Adapter thriftAdapter, Object body) {
        this.thriftAdapter = thriftAdapter;
        this.body = body;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // Data flows from the adapter through BinaryProtocol and ProtocolWriter into a gzip stream
        // over the sink's output stream; 8192 is the gzip buffer size in bytes.
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(sink.outputStream(), 8192);
        ProtocolWriter protocolWriter = new ProtocolWriter(gzipOutputStream);
        BinaryProtocol transportWriter = new BinaryProtocol(protocolWriter);
        thriftAdapter.write(transportWriter, body);
        // The chain is closed through its outermost protocol, and closeQuietly ignores any
        // exception thrown while closing.
        IoUtil.closeQuietly(transportWriter);
    }

    @Override
    public final MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

}
