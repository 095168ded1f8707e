/*
 * Named SharedPreferences file private to the app, read and written as long values, with each
 * change applied on its own.
 */
package com.dortelor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * A small persistent map of long values, kept in the SDK's private preferences under a name.
 */
public class KeyValueStore {

    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Set<String> keys() {
        // Keys of every entry in the file, whatever type its value has, taken from getAll.
        return preferences.getAll().keySet();
    }

    public long getLong(String key, long defaultValue) {
        // Gives defaultValue when the key is absent. SharedPreferences throws ClassCastException
        // when the key holds a value that is not a long.
        return preferences.getLong(key, defaultValue);
    }

    public void put(String key, long value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getLong right after sees the new value.
        preferences.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
