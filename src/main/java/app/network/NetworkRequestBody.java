/*
 * Supplies an OkHttp request body in one of three modes chosen by the type field: form-encoded
 * text, raw text, or a wrapper that forwards length and bytes to another request body while
 * reporting a media type of its own. The content and extra fields hold different objects in each
 * mode, and every override casts them according to type, so the type must match the constructor
 * used.
 */
package app.network;

import com.jallatec.mymobile.android.hybrid.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class NetworkRequestBody extends RequestBody {
    public final Object content;
    public final Object extra;
    public final int type;

    /**
     * Type must be 0 or 1 here, because type 2 would cast the builder to RequestBody; in these
     * modes no override reads the utils object kept in extra.
     */
    public NetworkRequestBody(NetworkUtils utils, StringBuilder builder, int type) {
        this.type = type;
        this.content = builder;
        this.extra = utils;
    }

    public NetworkRequestBody(RequestBody body, MediaType mediaType) {
        this.type = 2;
        this.content = body;
        this.extra = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (this.type) {
            case 2:
                return ((RequestBody) this.content).contentLength();
            default:
                return super.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.type) {
            case 0:
                return MediaType.parse("application/x-www-form-urlencoded");
            case 1:
                return MediaType.parse("application/raw");
            default:
                return (MediaType) this.extra;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (this.type) {
            case 0:
                sink.writeUtf8(((StringBuilder) this.content).toString());
                break;
            case 1:
                sink.writeUtf8(((StringBuilder) this.content).toString());
                break;
            default:
                ((RequestBody) this.content).writeTo(sink);
                break;
        }
    }
}
