package com.dortelor.sdk.authentication;

/**
 * Where the SDK's backend requests go. The base URL is a setting: the system property
 * dortelor.api.baseUrl, by default a server on this machine.
 */
public class ApiEndpoints {

    public static final String BASE_URL_PROPERTY = "dortelor.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
