package com.jallatec.mymobile.android.utils.apiclient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A path on an api server. {name} placeholders in the path are filled with {@link #parameter} or
 * the named setters; subclasses say which server of a backend environment the path lives on.
 */
public abstract class ApiEndpoint {

    private String path;

    public ApiEndpoint(final String path) {
        this.path = path;
    }

    public abstract ApiServer getApiServer(BackendEnvironment backendEnvironment);

    public String getPath() {
        return path;
    }

    /**
     * The full url: the environment's server url (the redundancy url when canary holds) followed
     * by the path.
     */
    public String getUrl(final BackendEnvironment backendEnvironment, final boolean canary) {
        final String base = getApiServer(backendEnvironment).getUrl(canary);
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * Replaces {name} with the URL-encoded text of value.
     */
    public ApiEndpoint parameter(final String name, final Object value) {
        String encoded;
        try {
            encoded = URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        path = path.replace("{" + name + "}", encoded);
        return this;
    }

    public ApiEndpoint giid(final Object giid) {
        return parameter("giid", giid);
    }

    public ApiEndpoint deviceLabel(final Object deviceLabel) {
        return parameter("deviceLabel", deviceLabel);
    }

    public ApiEndpoint serialNumber(final Object serialNumber) {
        return parameter("serialNumber", serialNumber);
    }

    public ApiEndpoint userId(final Object userId) {
        return parameter("userId", userId);
    }

    public ApiEndpoint email(final Object email) {
        return parameter("email", email);
    }

    public ApiEndpoint imageId(final Object imageId) {
        return parameter("imageId", imageId);
    }

    public ApiEndpoint requestId(final Object requestId) {
        return parameter("requestId", requestId);
    }

    public ApiEndpoint includeNotFullyInstalled(final Object includeNotFullyInstalled) {
        return parameter("includeNotFullyInstalled", includeNotFullyInstalled);
    }
}
