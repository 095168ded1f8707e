/*
 * Wraps a comparator so that nulls sort before (mode 0) or after (any other mode) every non-null
 * value. The delegate only ever receives two non-null objects.
 */
package util.comparators;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    public NullSafeComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result;
        switch (mode) {
            case 0:
                // nulls first
                if (o1 == o2) {
                    result = 0;
                } else if (o1 == null) {
                    result = -1;
                } else if (o2 == null) {
                    result = 1;
                } else {
                    result = delegate.compare(o1, o2);
                }
                return result;
            default:
                // nulls last
                if (o1 == o2) {
                    result = 0;
                } else if (o1 == null) {
                    result = 1;
                } else if (o2 == null) {
                    result = -1;
                } else {
                    result = delegate.compare(o1, o2);
                }
                return result;
        }
    }
}
