package com.dortelor.sdk.util;

import androidx.annotation.Nullable;

import java.util.function.Function;

/**
 * A value computed on first use and kept until reset or replaced. Subclasses compute it in
 * compute(), or answer get() themselves.
 */
public abstract class LazyValue<T> {

    private boolean computed;
    @Nullable
    private T value;

    public static <O, T> LazyValue<T> of(O owner, Function<O, T> factory) {
        return new LazyValue<T>() {
            @Override
            public T compute() {
                return factory.apply(owner);
            }
        };
    }

    @Nullable
    public T compute() {
        return null;
    }

    public synchronized T get() {
        if (!computed) {
            value = compute();
            computed = true;
        }
        return value;
    }

    public synchronized void set(@Nullable T newValue) {
        value = newValue;
        computed = true;
    }

    public synchronized void reset() {
        value = null;
        computed = false;
    }
}
