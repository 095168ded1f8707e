package com.dortelor.sdk.eventtimeline;

public final class BuildConfig {

    public static final String API_URL = "https://api.provider.example/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "googlePlay";
    public static final String VERSION_NAME = "6.17.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.dortelor.sdk.eventtimeline";
}
