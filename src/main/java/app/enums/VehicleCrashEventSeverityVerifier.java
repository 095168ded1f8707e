/*
 * Reports whether an int matches a defined VehicleCrashEventSeverity, with one shared stateless
 * instance serving protobuf checks.
 */
package app.enums;

import com.dortelor.core.model.datasync.VehicleCrashEventSeverity;
import com.google.protobuf.Internal;

public final class VehicleCrashEventSeverityVerifier implements Internal.EnumVerifier {
    public static final VehicleCrashEventSeverityVerifier INSTANCE = new VehicleCrashEventSeverityVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // Range here means membership in the defined set of constants, not a numeric interval.
        return VehicleCrashEventSeverity.forNumber(i) != null;
    }
}
