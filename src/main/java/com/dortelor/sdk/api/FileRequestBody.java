/*
 * Streams a file's bytes as an HTTP request body. An integer mode chooses how the length is
 * reported and how the copy is done. Modes 1 and 2 declare the file's size and copy it through
 * IoUtil. Other modes fall back to OkHttp's default length of -1, which means unknown. Mode 0
 * copies in its own loop, logs a read failure through the owner's logger instead of throwing, and
 * closes the sink itself. The file is reopened on each writeTo call.
 */
package com.dortelor.sdk.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import com.dortelor.sdk.util.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

final class FileRequestBody extends RequestBody {
    /**
     * Only mode 0 reads owner, and it casts it to AppStatus to reach a logger, so in that mode
     * owner must be an AppStatus.
     */
    final Object owner;
    final File file;
    public final int mode;

    public FileRequestBody(Object owner, File file, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final MediaType contentType() {
        // Every mode gives the same octet-stream type; the cases only group the mode values.
        switch (mode) {
            default:
            case 1:
            case 2:
                return MediaType.get("application/octet-stream");
            case 0:
                return MediaType.get("application/octet-stream");
        }
    }

    @Override
    public final long contentLength() throws IOException {
        // The size is read from disk when OkHttp asks for it, so the file should stay unchanged
        // until writeTo has copied it.
        switch (mode) {
            default:
                return super.contentLength();
            case 1:
            case 2:
                return file.length();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (mode) {
          case 1:
            // try-with-resources closes the file stream even if the copy throws, and the exception
            // then reaches OkHttp.
            try (FileInputStream inputStream = new FileInputStream(file)) {
                IoUtil.copy(inputStream, sink.outputStream());
            }
            return;
          default:
            try (FileInputStream inputStream = new FileInputStream(file)) {
                IoUtil.copy(inputStream, sink.outputStream());
            }
            return;
            case 0:
                Object owner = this.owner;
                File file = this.file;
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] bytes = new byte[0x40000];
                    int count = in.read(bytes);
                    // read returns -1 at end of file, and a 0 return would also end the loop.
                    while (count > 0) {
                        sink.write(bytes, 0, count);
                        count = in.read(bytes);
                    }
                } catch (IOException e) {
                    AppStatus.getLogger((AppStatus) owner).logException(e, "Failed to upload %s", file.getName());
                }

                AppStatus.getLogger((AppStatus) owner).logDebug("Closing the output stream");
                // In mode 0 the sink is closed here whether or not the copy succeeded.
                IoUtil.closeQuietly(sink);
        }
    }
}
