/*
 * Resolves a numeric enum value to its GeofenceEventType constant for protobuf lookups.
 */
package app.enums;

import com.dortelor.core.model.datasync.GeofenceEventType;
import com.google.protobuf.Internal;

public final class GeofenceEventTypeConverter implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        // Unknown numbers yield null rather than an exception.
        return GeofenceEventType.forNumber(i);
    }
}
