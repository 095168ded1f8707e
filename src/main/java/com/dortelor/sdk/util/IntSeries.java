/*
 * Growable int array that works like IntCollector. size counts the used slots, the backing array
 * doubles when full, and clear only resets size.
 */
package com.dortelor.sdk.util;

import java.util.Arrays;

/**
 * A growable array of int values: one channel of a batch of sensor samples.
 */
public final class IntSeries {

    private int[] values;
    private int size;

    public IntSeries() {
        this(16);
    }

    public IntSeries(int capacity) {
        values = new int[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void addInt(int value) {
        // Doubling happens only when every slot is used. For example, a 16-slot array grows to 32
        // on the 17th add.
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, values.length * 2));
        }
        values[size++] = value;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public void clear() {
        size = 0;
    }

    /**
     * On an empty series this asks for index -1, which fails the check in getInt and throws
     * IndexOutOfBoundsException.
     */
    public int lastInt() {
        return getInt(size - 1);
    }

    public void addAll(IntSeries other) {
        for (int i = 0; i < other.size; i++) {
            // Reads other's backing array directly, stopping at its size, so stale slots past the
            // size are never copied.
            addInt(other.values[i]);
        }
    }

    public void addAll(java.util.List<Integer> values) {
        for (Integer value : values) {
            // Each Integer is unboxed for addInt, so a null element throws NullPointerException
            // after the earlier elements have been added.
            addInt(value);
        }
    }
}
