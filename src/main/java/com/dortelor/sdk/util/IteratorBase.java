package com.dortelor.sdk.util;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the one item its {@link #computeNext()} gives, or over none when that is null.
 * The item is computed on the first call to hasNext or next.
 */
public abstract class IteratorBase<T> implements Iterator<T> {

    private boolean computed;
    @Nullable
    private T next;

    @Nullable
    public abstract T computeNext();

    @Override
    public boolean hasNext() {
        if (!computed) {
            next = computeNext();
            computed = true;
        }
        return next != null;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T item = next;
        next = null;
        return item;
    }
}
