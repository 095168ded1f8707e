/*
 * Adapts an OutputStream to the Thrifty Transport interface so a protocol can serialize straight
 * into the stream. Writes and flushes pass through unchanged and any read throws IOException.
 * Because close closes the wrapped stream, the caller hands ownership of the stream to this
 * object.
 */
package com.dortelor.sdk.util;

import com.microsoft.thrifty.transport.Transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A write-only Thrift transport over an output stream; closing it closes the stream.
 */
public final class ProtocolWriter implements Transport {

    private final OutputStream out;

    public ProtocolWriter(OutputStream out) {
        this.out = out;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        throw new IOException("ProtocolWriter is write-only");
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(buffer, offset, count);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
