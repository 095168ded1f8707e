package com.jallatec.mymobile.android.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that keeps several values under one key, in the order they were added.
 */
public class MultiMap<K, V> extends LinkedHashMap<K, List<V>> {

    public void add(final K key, final V value) {
        List<V> values = get(key);
        if (values == null) {
            values = new ArrayList<>();
            put(key, values);
        }
        values.add(value);
    }

    /**
     * Reads a map written by {@link #writeToBundle}: a bundle under {@code key} holding one string
     * list per map key. A missing entry gives an empty map.
     */
    public static MultiMap<String, String> readFromBundle(final Bundle bundle, final String key) {
        final MultiMap<String, String> map = new MultiMap<>();
        final Bundle entries = bundle.getBundle(key);
        if (entries != null) {
            for (String entryKey : entries.keySet()) {
                final ArrayList<String> values = entries.getStringArrayList(entryKey);
                if (values != null) {
                    map.put(entryKey, values);
                }
            }
        }
        return map;
    }

    public static void writeToBundle(final Bundle bundle, final String key, final MultiMap<String, String> map) {
        final Bundle entries = new Bundle();
        if (map != null) {
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                entries.putStringArrayList(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        bundle.putBundle(key, entries);
    }
}
