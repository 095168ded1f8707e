/*
 * Wraps another iterator and reshapes each element according to mode: mode 0 yields the key of
 * each Map.Entry, mode 1 wraps each SingleSource in a SingleToFlowable, and any other mode returns
 * entries unchanged, except that an entry whose value is a LazyField is wrapped in a g_2 whose b
 * field holds the entry. hasNext defers to the wrapped iterator in every mode.
 */
package app.iter;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleToFlowable;

import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyField;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;

public final class SwitchableIterator implements Iterator {

    public final Iterator delegate;

    /**
     * Public and mutable, so changing it during iteration changes how later elements are returned.
     */
    public int mode;

    public SwitchableIterator(Iterator iterator, int mode) {
        this.mode = mode;
        this.delegate = iterator;
    }

    /**
     * Defaults to mode 0, the key-yielding mode.
     */
    public SwitchableIterator(Iterator iterator)
    {
        this(iterator, 0);
    }

    public final boolean hasNext() {
        Iterator iterator;
        switch (mode)
        {
            case 0:
                iterator = this.delegate;
                return iterator.hasNext();

            case 1:
                iterator = this.delegate;
                return iterator.hasNext();

            default:
                iterator = this.delegate;
                return iterator.hasNext();
        }
    }

    public final Object next() {
        Object entry;
        switch (mode)
        {
            case 0:
                entry = delegate.next();
                // Elements must be Map.Entry in mode 0 and in the default mode, and SingleSource
                // in mode 1, or the cast throws ClassCastException.
                return ((Map.Entry) entry).getKey();

            case 1:
                entry = this.delegate.next();
                return new SingleToFlowable<>((SingleSource) entry);

            default:
                entry = this.delegate.next();
                // Lazy values are handed out wrapped
                if(((Map.Entry) entry).getValue() instanceof LazyField)
                {
                    g_2 proxy = new g_2();
                    proxy.b = (Map.Entry) entry;
                    entry = proxy;
                }
                return entry;
        }
    }

    public final void remove() {
        switch (mode)
        {
            case 0:
                delegate.remove();
                return;

            case 1:
                // Removal is refused only in mode 1; other modes remove through the wrapped
                // iterator.
                throw new UnsupportedOperationException();

            default:
                delegate.remove();
                return;

        }
    }
}
