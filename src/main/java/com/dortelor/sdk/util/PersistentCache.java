/*
 * Wraps one named SharedPreferences file private to the app. Reads return the stored value or the
 * given default. Each put or clear is handed to apply, so reads in this process see it at once
 * while the write to disk happens later.
 */
package com.dortelor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters and times a component keeps across restarts, in the SDK's private preferences.
 */
public class PersistentCache {

    private final SharedPreferences preferences;

    public PersistentCache(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
