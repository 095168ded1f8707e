/*
 * A small Optional where null means absence. Every empty instance is the shared EMPTY object, and
 * a present instance always holds a non-null value, so of and ofNullable never store null.
 */
package com.dortelor.sdk.util;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

/**
 * A value that may be absent.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    @Nullable
    private final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("Optional.of(null)");
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(@Nullable T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        // The unchecked cast holds for any T because EMPTY carries only null and no T is ever read
        // from it.
        return (Optional<T>) EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    @Nullable
    public T orNull() {
        return value;
    }

    /**
     * Unlike get, this never throws when empty. The fallback may itself be null.
     */
    public T or(T other) {
        return value != null ? value : other;
    }
}
