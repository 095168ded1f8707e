package com.jallatec.mymobile.android.memorydatasource.base;

/**
 * Build constants of the shared-preferences data sources.
 */
public final class BuildConfig {
    /**
     * Library name that prefixes the shared preferences file.
     */
    public static final String LIB_N = "com.jallatec.mymobile.android.memorydatasource";

    private BuildConfig() {
    }
}
