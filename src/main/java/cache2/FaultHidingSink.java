package cache2;

import com.dortelor.okio.c_2;
import com.dortelor.okio.g_2;
import com.dortelor.okio.y_2;

import java.io.IOException;

/** A sink that never throws IOExceptions, even if the underlying sink does. */
public abstract class FaultHidingSink extends g_2 {
    /**
     * Once set, every later write, flush and close skips the delegate. handleFailure therefore
     * runs at most once.
     */
    public boolean hasFailed;

    public FaultHidingSink(y_2 delegate) {
        super(delegate);
    }

    // The delegate methods do not declare IOException, so failures are caught broadly and anything else is rethrown.
    @Override
    public final void a(c_2 source, long byteCount) {
        if (hasFailed) {
            source.e(byteCount);
            return;
        }
        try {
            super.a(source, byteCount);
        } catch (Exception e) {
            // Non-I/O exceptions propagate and leave hasFailed unset, so later calls still reach
            // the delegate.
            if (!(e instanceof IOException)) {
                throw e;
            }
            hasFailed = true;
            handleFailure();
        }
    }

    @Override
    public final void flush() {
        if (hasFailed) return;
        try {
            super.flush();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            hasFailed = true;
            handleFailure();
        }
    }

    @Override
    public final void close() {
        // After a failure the delegate is not closed; close() returns silently.
        if (hasFailed) return;
        try {
            super.close();
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            hasFailed = true;
            handleFailure();
        }
    }

    public abstract void handleFailure();
}
