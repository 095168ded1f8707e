/*
 * Base for streams that encrypt entry data on its way to a ZipEntryOutputStream. Subclasses supply
 * the encrypter, which the constructor creates once.
 */
package zip.encrypt.stream;

import java.io.IOException;
import java.io.OutputStream;

import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.model.ZipParameters;

public abstract class EncryptingOutputStream extends OutputStream {
    public final ZipEntryOutputStream entryStream;
    public final Encrypter encrypter;

    public abstract Encrypter createEncrypter(ZipParameters parameters, char[] password, boolean withHMAC) throws IOException;

    /**
     * The single-byte and whole-array writes go to entryStream without passing through the
     * encrypter; only the ranged write encrypts.
     */
    public void write(int b) throws IOException {
        entryStream.write(b);
    }

    public void write(byte[] b) throws IOException {
        entryStream.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        // The same range of b is written after encryptData, so the encrypted bytes replace the
        // caller's data in that array.
        encrypter.encryptData(b, off, len);
        entryStream.write(b, off, len);
    }

    public void close() {
        entryStream.close();
    }

    public EncryptingOutputStream(ZipEntryOutputStream out, ZipParameters parameters, char[] password, boolean withHMAC) throws IOException {
        this.entryStream = out;
        // entryStream is assigned first because createEncrypter implementations write header bytes
        // to it.
        this.encrypter = createEncrypter(parameters, password, withHMAC);
    }

    public void finish() throws IOException {
        entryStream.closed = true;
    }
}
