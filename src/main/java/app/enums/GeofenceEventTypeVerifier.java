/*
 * Tells protobuf whether an int is a known GeofenceEventType number, using one shared stateless
 * instance.
 */
package app.enums;

import com.dortelor.core.model.datasync.GeofenceEventType;
import com.google.protobuf.Internal;

public final class GeofenceEventTypeVerifier implements Internal.EnumVerifier {
    public static final GeofenceEventTypeVerifier INSTANCE = new GeofenceEventTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // Any number without a matching constant counts as out of range.
        return GeofenceEventType.forNumber(i) != null;
    }
}
