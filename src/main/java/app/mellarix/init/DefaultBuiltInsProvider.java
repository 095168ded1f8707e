/*
 * INSTANCE is the one shared, stateless provider, and each invoke creates a new DefaultBuiltIns by
 * passing false, 1 and null to its constructor.
 */
package app.mellarix.init;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;

public final class DefaultBuiltInsProvider implements Function0 {
    public static final DefaultBuiltInsProvider INSTANCE = new DefaultBuiltInsProvider();

    @Override
    public final Object invoke() {
        return new DefaultBuiltIns(false, 1, null);
    }
}
