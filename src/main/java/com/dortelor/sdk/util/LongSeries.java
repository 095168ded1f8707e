package com.dortelor.sdk.util;

import java.util.Arrays;

/**
 * A growable array of long values, such as the timestamps of a sensor window.
 */
public final class LongSeries {

    private long[] values;
    private int size;

    public LongSeries() {
        this(16);
    }

    public LongSeries(int capacity) {
        values = new long[Math.max(capacity, 1)];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, values.length * 2));
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public void clear() {
        size = 0;
    }

    /**
     * Removes the first count values (all of them when count reaches the size).
     */
    public void dropFirst(int count) {
        int dropped = Math.min(Math.max(count, 0), size);
        System.arraycopy(values, dropped, values, 0, size - dropped);
        size -= dropped;
    }

    /**
     * Empties the series and gives back its storage.
     */
    public void release() {
        values = new long[1];
        size = 0;
    }

    public long[] toLongArray() {
        return Arrays.copyOf(values, size);
    }
}
