/*
 * Encrypts a zip entry either through a PasswordlessEncrypter (mode 0, no password) or with
 * standard zip encryption (mode 1). The mode also decides how single-byte and whole-array writes
 * are routed.
 */
package zip.encrypt.stream;

import java.io.IOException;

import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.crypto.StandardEncrypter;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jUtil;

public final class ZipEntryEncryptingStream extends EncryptingOutputStream {
    public final int mode;

    @Override
    public void write(int b) throws IOException {
        // Mode 0 sends the byte straight to entryStream, skipping the encrypter. Mode 1 wraps it
        // in an array so it reaches the ranged write, which encrypts.
        switch (this.mode) {
            case 0:
                super.write(b);
                return;
            default:
                write(new byte[]{(byte) b});
                return;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        switch (this.mode) {
            case 0:
                super.write(b);
                return;
            default:
                write(b, 0, b.length);
                return;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            // Both branches do the same thing: encrypt the range in place and pass it to the entry
            // stream.
            case 1:
                super.write(b, off, len);
                return;
            default:
                super.write(b, off, len);
                return;
        }
    }

    @Override
    public Encrypter createEncrypter(ZipParameters zipParameters, char[] password, boolean withHMAC) throws IOException {
        StandardEncrypter zipCryptoEncrypter;
        switch (this.mode) {
            case 0:
                return new encryption.PasswordlessEncrypter(10);
            default:
                long crc;
                // With an extended local file header, the check value comes from the low 16 bits
                // of the DOS modification time shifted up, e.g. 0x1234 becomes 0x12340000;
                // otherwise the entry CRC is used.
                if (zipParameters.isWriteExtendedLocalFileHeader()) {
                    crc = 65535 & Zip4jUtil.epochToExtendedDosTime(zipParameters.getLastModifiedFileTime());
                    crc = crc << 16;
                } else {
                    crc = zipParameters.getEntryCRC();
                }
                zipCryptoEncrypter = new StandardEncrypter(password, crc, withHMAC);
                // The encryption header has to reach the entry stream before any entry data.
                byte[] headerBytes = zipCryptoEncrypter.getHeaderBytes();
                entryStream.write(headerBytes, 0, headerBytes.length);
                return zipCryptoEncrypter;
        }
    }

    public ZipEntryEncryptingStream(ZipEntryOutputStream out, ZipParameters parameters) throws IOException {
        // mode must be set first: the super constructor calls createEncrypter
        this.mode = 0;
        super(out, parameters, null, true);
    }

    public ZipEntryEncryptingStream(ZipEntryOutputStream out, ZipParameters parameters, char[] password, boolean withHMAC) throws IOException {
        this.mode = 1;
        super(out, parameters, password, withHMAC);
    }
}
