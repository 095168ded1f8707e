/*
 * Streams a JsonSerializable as an application/json request body, calling toJson only when OkHttp
 * writes the request.
 */
package com.dortelor.sdk.api.requests;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import com.dortelor.sdk.util.JsonSerializable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import org.json.JSONException;

final class JsonRequestBody extends RequestBody {
    private final JsonSerializable payload;

    public JsonRequestBody(JsonSerializable payload) {
        this.payload = payload;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        JsonSerializable payload = this.payload;
        Charset charsetToUse;
        // UTF-8 is looked up by name, and the platform default charset is used if it is reported
        // as unsupported.
        try {
            charsetToUse = Charset.forName("utf-8");
        } catch (UnsupportedCharsetException e) {
            charsetToUse = Charset.defaultCharset();
        }
        try {
            sink.writeString(payload.toJson(), charsetToUse);
        } catch (JSONException e) {
            throw new IOException("Error serializing data: " + payload, e);
        }
    }

    @Override
    public final MediaType contentType() {
        return MediaType.get("application/json");
    }
}
