/*
 * Encrypts one zip entry with AES, writing the salt and password verifier first, then the data,
 * then the final MAC. Data is regrouped into 16-byte blocks, so only finish can pass the encrypter
 * a shorter chunk. Call finish once: it closes the entry stream, so a second call fails when
 * writing the MAC.
 */
package zip.encrypt.stream;

import java.io.IOException;

import net.lingala.zip4j.crypto.AESEncrypter;
import net.lingala.zip4j.crypto.Encrypter;
import net.lingala.zip4j.model.ZipParameters;

public final class AesEncryptingStream extends EncryptingOutputStream {

    /**
     * Initialised only after the superclass constructor has already run createEncrypter, so that
     * method must not touch buffer or bufferedCount.
     */
    public byte[] buffer = new byte[16];
    public int bufferedCount;

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    // Buffers data so that only whole 16-byte blocks reach the encrypter.
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Example: with 5 bytes buffered and len 30, 11 bytes complete the block and 16 are sent.
        // Of the 19 left, the last 3 are buffered and the middle 16 are written directly.
        int buffered = bufferedCount;
        if (len >= 16 - buffered) {
            System.arraycopy(b, off, buffer, buffered, 16 - buffered);
            super.write(buffer, 0, buffer.length);
            off += 16 - bufferedCount;
            len -= 16 - bufferedCount;
            bufferedCount = 0;
            if (len != 0) {
                buffered = len % 16;
                if (buffered != 0) {
                    System.arraycopy(b, (len + off) - buffered, buffer, 0, buffered);
                    bufferedCount = buffered;
                    len -= bufferedCount;
                }
            }
            // Encryption happens in place, so the caller's array is overwritten in this range. len
            // may be 0 here.
            super.write(b, off, len);
            return;
        }
        System.arraycopy(b, off, buffer, buffered, len);
        bufferedCount += len;
    }

    @Override
    public void finish() throws IOException {
        if (bufferedCount != 0) {
            super.write(buffer, 0, bufferedCount);
            bufferedCount = 0;
        }
        // The MAC goes straight to entryStream without encryption, and it must precede
        // super.finish, which marks the entry stream closed.
        byte[] finalMac = ((AESEncrypter) encrypter).getFinalMac();
        entryStream.write(finalMac, 0, finalMac.length);
        super.finish();
    }

    @Override
    public Encrypter createEncrypter(ZipParameters zipParameters, char[] password, boolean withHMAC) throws IOException {
        AESEncrypter aesEncrypter = new AESEncrypter(password, zipParameters.getAesKeyStrength(), withHMAC);
        byte[] saltBytes = aesEncrypter.getSaltBytes();
        entryStream.write(saltBytes, 0, saltBytes.length);
        byte[] derivedPasswordVerifier = aesEncrypter.getDerivedPasswordVerifier();
        entryStream.write(derivedPasswordVerifier, 0, derivedPasswordVerifier.length);
        return aesEncrypter;
    }

    public AesEncryptingStream(ZipEntryOutputStream out, ZipParameters parameters, char[] password, boolean withHMAC) throws IOException {
        super(out, parameters, password, withHMAC);
    }
}
