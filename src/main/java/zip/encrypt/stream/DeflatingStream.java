/*
 * Compresses entry data with raw deflate before handing it, through the superclass, toward an
 * EncryptingOutputStream. finish flushes the remaining compressed bytes and frees the deflater.
 */
package zip.encrypt.stream;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflatingStream extends EntryDataStream {
    public byte[] buffer = new byte[4096];
    /**
     * nowrap set to true yields raw deflate data without the zlib header and checksum, the form
     * stored in zip entries.
     */
    public Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        deflater.setInput(b, off, len);
        // Drains output in 4096-byte pieces until the deflater has consumed all the input; rounds
        // that yield 0 bytes write nothing.
        while (!deflater.needsInput()) {
            int written = this.deflater.deflate(this.buffer, 0, this.buffer.length);
            if (written > 0) {
                super.write(this.buffer, 0, written);
            }
        }
    }

    @Override
    public void finish() throws IOException {
        boolean succeeded = deflater.finished();
        if (!succeeded) {
            deflater.finish();
            while (!deflater.finished()) {
                int written = this.deflater.deflate(this.buffer, 0, this.buffer.length);
                if (written > 0) {
                    super.write(this.buffer, 0, written);
                }
            }
        }
        // end releases the deflater's native state, so no write may follow finish.
        deflater.end();
        super.finish();
    }

    public DeflatingStream(EncryptingOutputStream encryptorStream) {
        super(encryptorStream);
    }
}
