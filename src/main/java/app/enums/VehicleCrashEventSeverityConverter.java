/*
 * Converts a numeric value into the matching VehicleCrashEventSeverity for protobuf enum lookups.
 */
package app.enums;

import com.dortelor.core.model.datasync.VehicleCrashEventSeverity;
import com.google.protobuf.Internal;

public final class VehicleCrashEventSeverityConverter implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        // Numbers with no constant produce null.
        return VehicleCrashEventSeverity.forNumber(i);
    }
}
