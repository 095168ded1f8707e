package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.domain.model.XbnError;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request to one api endpoint: the method, headers and body of HttpRequest, plus how the answer
 * and an error body are read.
 *
 * @param <T> Object model type returned to the calling class.
 */
public abstract class ApiBaseRequest<T> extends HttpRequest {

    public ApiBaseRequest(final HttpRequest.RequestType type) {
        super();
        setRequestType(type);
    }

    public abstract ApiEndpoint getResourceUrl();

    public abstract T getResponseObject(InputStream response, Map<String, List<String>> headers,
        Map<String, Cookie> cookies);

    public abstract XbnError parseError(InputStream response);

    /**
     * @return Whether the request body may be written to logs.
     */
    public boolean allowLogRequestBody() {
        return true;
    }

    /**
     * @return Whether the tokens of the stored session are sent with the request.
     */
    public boolean useStoredSession() {
        return true;
    }

    /**
     * Sends the request to its endpoint on the environment's server and reads the answer: the
     * parsed object on a 2xx answer, otherwise the http code and the parsed XbnError.
     */
    public ApiResult<T> execute(final OkHttpClient client, final BackendEnvironment environment,
        final ApiSession session) {
        final ApiResult<T> result = new ApiResult<>();
        final HttpUrl url = HttpUrl.get(getResourceUrl().getUrl(environment, false) + getQueryStringSuffix());
        final Request.Builder builder = new Request.Builder().url(url);
        if (getHeaderParameters() != null) {
            for (Map.Entry<String, String> header : getHeaderParameters().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (getUserName() != null) {
            builder.header("Authorization", Credentials.basic(getUserName(), String.valueOf(getPassword())));
        }
        if (useStoredSession() && session != null) {
            final StringBuilder cookie = new StringBuilder();
            if (session.getVidToken() != null) {
                cookie.append("vid=").append(session.getVidToken());
            }
            if (session.getAccessToken() != null) {
                cookie.append(cookie.length() > 0 ? "; " : "").append("vs-access=").append(session.getAccessToken());
            }
            if (cookie.length() > 0) {
                builder.header("Cookie", cookie.toString());
            }
        }
        final String body = getBody();
        final String contentType = getHeaderParameters() != null ? getHeaderParameters().get("Content-Type") : null;
        final RequestBody requestBody = RequestBody.create(body != null ? body : "",
                contentType != null ? MediaType.parse(contentType) : null);
        switch (getRequestType()) {
            case POST:
                builder.post(requestBody);
                break;
            case PUT:
                builder.put(requestBody);
                break;
            case DELETE:
                builder.delete(body != null ? requestBody : null);
                break;
            default:
                builder.get();
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            final ResponseBody responseBody = response.body();
            // Read whole, so that available() gives the full length to parsers that rely on it.
            final InputStream stream = new ByteArrayInputStream(responseBody != null ? responseBody.bytes() : new byte[0]);
            result.getError().setHttpCode(response.code());
            if (response.isSuccessful()) {
                final Map<String, Cookie> cookies = new HashMap<>();
                for (Cookie cookie : Cookie.parseAll(url, response.headers())) {
                    cookies.put(cookie.name(), cookie);
                }
                result.setData(getResponseObject(stream, response.headers().toMultimap(), cookies));
                result.setResultOK(true);
            } else {
                final XbnError xbnError = parseError(stream);
                result.setXbnError(xbnError);
                result.setErrorType(response.code() >= 500 ? ApiErrorType.XBN_INTERNAL_ERROR
                        : xbnError != null ? ApiErrorType.XBN_ERROR_CODE : ApiErrorType.UNKNOWN);
            }
        } catch (IOException e) {
            result.setErrorType(ApiErrorType.CONNECTION_FAILED);
        } catch (RuntimeException e) {
            result.setErrorType(ApiErrorType.PARSE_EXCEPTION);
        }
        return result;
    }
}
