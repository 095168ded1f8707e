package com.jallatec.mymobile.android.utils.apiclient;

/**
 * The backend the app talks to. The server urls are settings: the system properties
 * mymobile.vapi.baseUrl and mymobile.mapi.baseUrl, by default a server on this machine.
 */
public enum BackendEnvironment {

    PRODUCTION;

    public static final String VAPI_URL_PROPERTY = "mymobile.vapi.baseUrl";
    public static final String MAPI_URL_PROPERTY = "mymobile.mapi.baseUrl";
    public static final String DEFAULT_URL = "http://localhost:8080/";

    public ApiServer getVapiServer() {
        final String url = System.getProperty(VAPI_URL_PROPERTY, DEFAULT_URL);
        return new ApiServer(url, url);
    }

    public ApiServer getmApiServer() {
        final String url = System.getProperty(MAPI_URL_PROPERTY, DEFAULT_URL);
        return new ApiServer(url, url);
    }
}
