/*
 * Makes throwIfRecycled throw IllegalStateException once a(true) has marked it released.
 */
package state;

import com.bumptech.glide.util.pool.StateVerifier;

public final class ReleaseVerifier extends StateVerifier {
    /**
     * Volatile, so a release set on one thread is seen by checks on another.
     */
    public volatile boolean released;

    @Override
    public final void a(boolean released) {
        this.released = released;
    }

    @Override
    public final void throwIfRecycled() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }

}
