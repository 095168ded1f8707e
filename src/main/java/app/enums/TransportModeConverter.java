/*
 * Looks up the TransportMode constant for a wire number through TransportMode.forNumber and
 * returns it unchanged.
 */
package app.enums;

import com.dortelor.core.model.datasync.TransportMode;
import com.google.protobuf.Internal;

public final class TransportModeConverter implements Internal.EnumLiteMap
{
    @Override
    public final Internal.EnumLite findValueByNumber(int number)
    {
        return TransportMode.forNumber(number);
    }
}
