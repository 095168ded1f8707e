/*
 * Resolves an int to its OS constant by delegating to OS.forNumber.
 */
package app.enums;

import com.dortelor.core.model.datasync.OS;
import com.google.protobuf.Internal;

public final class OSConverter implements Internal.EnumLiteMap
{
    @Override
    public final Internal.EnumLite findValueByNumber(int number)
    {
        return OS.forNumber(number);
    }
}
