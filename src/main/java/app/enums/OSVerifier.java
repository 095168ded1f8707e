/*
 * Reports a number as in range exactly when OS.forNumber returns a constant rather than null;
 * INSTANCE is one shared instance.
 */
package app.enums;

import com.dortelor.core.model.datasync.OS;
import com.google.protobuf.Internal;

public final class OSVerifier implements Internal.EnumVerifier
{

    public static final OSVerifier INSTANCE = new OSVerifier();

    @Override
    public final boolean isInRange(int number)
    {
        return OS.forNumber(number) != null;
    }
}
