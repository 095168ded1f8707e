/*
 * Last stage of the entry writers: it forwards bytes to target, counts them, and refuses writes
 * once EncryptingOutputStream.finish sets closed.
 */
package zip.encrypt.stream;

import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {
    public long bytesWritten;
    public boolean closed;
    public OutputStream target;

    public void write(int value) throws IOException {
        write(new byte[]{(byte) value}, 0, 1);
    }

    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int off, int len) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("ZipEntryOutputStream is closed");
        }
        this.target.write(bytes, off, len);
        // Counted only after target accepts the bytes; this includes the headers and MACs that the
        // encrypting streams write.
        this.bytesWritten += (long) len;
    }

    /**
     * Empty, so closing this stream leaves target open.
     */
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }
}
