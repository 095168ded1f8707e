/*
 * Exposes a mutable start and end pair as an Iterable by passing itself to a separate iterator
 * class on every call.
 */
package app.video.player;

import java.util.Iterator;

public final class IntRange2 implements Iterable {
    public int end;
    public int start;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new androidx.constraintlayout.core.parser.a_2(this);
    }
}
