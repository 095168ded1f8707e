/*
 * Defers a PrimitiveType computation behind a Function0. Mode 0 calls PrimitiveType.a and any
 * other mode calls PrimitiveType.b on the stored type. The call is repeated on every invoke.
 */
package app.mellarix.init;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeValueProvider implements Function0 {
    public final int mode;
    public final PrimitiveType type;

    public PrimitiveTypeValueProvider(PrimitiveType primitiveType, int i) {
        this.mode = i;
        this.type = primitiveType;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        PrimitiveType primitiveType = this.type;
        switch (i) {
            case 0:
                return PrimitiveType.a(primitiveType);
            default:
                return PrimitiveType.b(primitiveType);
        }
    }
}
