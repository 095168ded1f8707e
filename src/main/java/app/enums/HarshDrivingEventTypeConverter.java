/*
 * Turns a wire number into its HarshDrivingEventType constant for protobuf enum lookups, returning
 * the result of forNumber unchanged.
 */
package app.enums;

import com.dortelor.core.model.datasync.HarshDrivingEventType;
import com.google.protobuf.Internal;

public final class HarshDrivingEventTypeConverter implements Internal.EnumLiteMap
{
    @Override
    public final Internal.EnumLite findValueByNumber(int number)
    {
        return HarshDrivingEventType.forNumber(number);
    }
}
