package com.dortelor.sdk.usercontext;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dortelor.sdk.usercontext";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlePlay";
  public static final String API_URL = "https://api.sdk.example/";
  public static final String VERSION_NAME = "6.17.0";
}
