/*
 * Adds nothing to EntryDataStream; it only binds one to the given encrypting stream.
 */
package zip.encrypt.stream;

public final class StoredOutputStream extends EntryDataStream {
    public StoredOutputStream(EncryptingOutputStream encryptorStream) {
        super(encryptorStream);
    }
}
