/*
 * Answers whether an int is a known HarshDrivingEventType number by checking that forNumber
 * returns a non-null constant.
 */
package app.enums;

import com.dortelor.core.model.datasync.HarshDrivingEventType;
import com.google.protobuf.Internal;

public final class HarshDrivingEventTypeVerifier implements Internal.EnumVerifier
{

    /**
     * One stateless shared instance.
     */
    public static final HarshDrivingEventTypeVerifier INSTANCE = new HarshDrivingEventTypeVerifier();

    @Override
    public final boolean isInRange(int number)
    {
        return HarshDrivingEventType.forNumber(number) != null;
    }
}
