/*
 * Growable long array. size counts the used slots and the backing array doubles when it is full.
 * clear keeps the array and only resets size, so old values stay behind size until they are
 * overwritten.
 */
package com.dortelor.sdk.util;

import java.util.Arrays;

/**
 * A growable array of long values: the timestamps of a batch of sensor samples.
 */
public final class IntCollector {

    private long[] values;
    private int size;

    public IntCollector() {
        this(16);
    }

    public IntCollector(int capacity) {
        values = new long[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void addLong(long value) {
        // Doubling happens only when every slot is used. For example, a 16-slot array grows to 32
        // on the 17th add.
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, values.length * 2));
        }
        values[size++] = value;
    }

    public long getLong(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public void clear() {
        size = 0;
    }

    /**
     * On an empty collector this asks for index -1, which fails the check in getLong and throws
     * IndexOutOfBoundsException.
     */
    public long lastLong() {
        return getLong(size - 1);
    }

    public void addAll(IntCollector other) {
        for (int i = 0; i < other.size; i++) {
            // Reads other's backing array directly, stopping at its size, so stale slots past the
            // size are never copied.
            addLong(other.values[i]);
        }
    }
}
