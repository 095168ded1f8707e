/*
 * Reads a whole response body into a byte array for requests whose answer is binary, on top of
 * ApiJsonRequest. getResponseObject copies the stream in 8192-byte chunks into a growing buffer
 * and returns the collected bytes. getResultType gives no type token.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Base class for requests whose answer is raw bytes (images, video); errors are read as JSON.
 */
public abstract class ApiBinaryObjectRequest extends ApiJsonRequest<byte[]> {

    public ApiBinaryObjectRequest(final HttpRequest.RequestType type) {
        super(type);
    }

    @Override
    public byte[] getResponseObject(final InputStream response, final Map<String, List<String>> headers,
        final Map<String, Cookie> cookies) {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream; each write copies just the count
            // read, so a final short read of 100 bytes adds 100 bytes, not 8192.
            while ((read = response.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            // A read error gives null instead of a partial array, so a caller sees null for a
            // failed read.
            return null;
        }
    }

    @Override
    public TypeToken<byte[]> getResultType() {
        return null;
    }
}
