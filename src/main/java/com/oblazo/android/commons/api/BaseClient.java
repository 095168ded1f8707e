/*
 * Turns a BaseRequest into one OkHttp call and queues it, so each public method returns before any
 * answer, and the four verbs share send. The optional BaseResponse gets the HTTP status, the
 * message and the parsed JSON, which is null when the body is empty or is not JSON.
 */
package com.oblazo.android.commons.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.models.ErrorCode;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's REST calls. The URL's placeholders are replaced from the request's path map and
 * its query string is appended; POST, PUT and DELETE carry the request body as JSON. The response
 * is handed to BaseResponse.processData on the HTTP client's thread; a call that fails before an
 * answer arrives is reported with the CALL_TIME_OUT or GENERAL_ERROR id.
 */
public class BaseClient {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Shared by every call so that connections are pooled, and connect and read each give up after
     * 30 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void get(String url, BaseRequest request, @Nullable BaseResponse response) {
        send("GET", url, request, response);
    }

    public static void post(String url, BaseRequest request, @Nullable BaseResponse response) {
        send("POST", url, request, response);
    }

    public static void put(String url, BaseRequest request, @Nullable BaseResponse response) {
        send("PUT", url, request, response);
    }

    public static void delete(String url, BaseRequest request, @Nullable BaseResponse response) {
        send("DELETE", url, request, response);
    }

    private static void send(String method, String url, BaseRequest request, @Nullable final BaseResponse response) {
        // The path and the query string are joined here with no separator added.
        final Request.Builder builder = new Request.Builder().url(request.getPath(url) + request.getParams());
        final String[] header = request.addHeaders();
        // addHeaders may return null; otherwise entries 0 and 1 become one header's name and
        // value, and any further entries are ignored.
        if (header != null) {
            builder.header(header[0], header[1]);
        }
        // OkHttp refuses a body on GET, so only the other verbs send getBody as UTF-8 JSON.
        builder.method(method, "GET".equals(method) ? null : RequestBody.create(request.getBody(), JSON));
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (response != null) {
                    // Only a socket timeout maps to CALL_TIME_OUT, and no JSON goes with either
                    // error.
                    final ErrorCode code = e instanceof SocketTimeoutException ? ErrorCode.CALL_TIME_OUT : ErrorCode.GENERAL_ERROR;
                    response.processData(code.getErrorId(), e.getLocalizedMessage(), null);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response answer) throws IOException {
                try {
                    // A missing body counts as empty, and parse turns that into null.
                    final String text = answer.body() != null ? answer.body().string() : "";
                    if (response != null) {
                        // Every status, 404 and 500 included, reaches processData here, while
                        // onFailure gets only transport failures.
                        response.processData(answer.code(), answer.message(), parse(text));
                    }
                } finally {
                    // Closing in finally frees the connection even when reading the body or
                    // processData throws.
                    answer.close();
                }
            }
        });
    }

    @Nullable
    private static JSONObject parse(String text) {
        try {
            // A body that is not a JSON object, such as an array or plain text, gives null instead
            // of an exception.
            return text.isEmpty() ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
