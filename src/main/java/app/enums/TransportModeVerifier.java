/*
 * Accepts a number only when TransportMode.forNumber yields a constant for it, so a number it
 * returns null for is reported as out of range.
 */
package app.enums;

import com.dortelor.core.model.datasync.TransportMode;
import com.google.protobuf.Internal;

public final class TransportModeVerifier implements Internal.EnumVerifier
{

    public static final TransportModeVerifier INSTANCE = new TransportModeVerifier();

    @Override
    public final boolean isInRange(int number)
    {
        return TransportMode.forNumber(number) != null;
    }
}
