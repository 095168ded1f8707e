/*
 * Maps a fixed-width, zero-padded text field of length bytes at its offset.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

import java.nio.charset.Charset;

public class StringPointer extends DataPointer {

    public StringPointer(int offset, int length, BaseIpcData data) {
        super(offset, length, data);
    }

    /**
     * If no byte in the field is zero, all length bytes are returned.
     */
    public String get() {
        byte[] data = getData();
        int offset = this.offset;
        int length = this.length;

        // Truncate at the first null character
        int safeLength = length;
        for (int i = 0; i < length; i++) {
            if (data[offset + i] == 0) {
                safeLength = i;
                break;
            }
        }

        byte[] result = new byte[safeLength];
        System.arraycopy(data, offset, result, 0, safeLength);

        return new String(result);
    }

    /**
     * Encodes as ISO-8859-1 and always writes exactly length bytes: "cam" in an 8-byte field gives
     * 3 bytes plus 5 zeros, and a longer string is cut at length.
     */
    public void set(String string) {
        byte[] data = getData();
        int offset = this.offset;
        int length = this.length;

        byte[] result = string.getBytes(Charset.forName("ISO-8859-1"));

        // Pad out with nulls to the desired length
        if (result.length < length) {
            byte[] padded = new byte[length];
            System.arraycopy(result, 0, padded, 0, result.length);
            result = padded;
        }

        System.arraycopy(result, 0, data, offset, length);
    }

}
