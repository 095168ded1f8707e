/*
 * Checks whether an int names a known TransportOccupantRole, exposing a single stateless verifier
 * instance for protobuf parsing.
 */
package app.enums;

import com.dortelor.core.model.datasync.TransportOccupantRole;
import com.google.protobuf.Internal;

public final class TransportOccupantRoleVerifier implements Internal.EnumVerifier {
    public static final TransportOccupantRoleVerifier INSTANCE = new TransportOccupantRoleVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        // A null lookup means the number is out of range.
        return TransportOccupantRole.forNumber(i) != null;
    }
}
