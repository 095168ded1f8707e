/*
 * Returns the shared DefaultBuiltIns instance from its Companion on each invoke.
 */
package app.mellarix.instance;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor;

public final class BuiltInsInstanceProvider implements Function0 {
    public static final BuiltInsInstanceProvider INSTANCE = new BuiltInsInstanceProvider();

    @Override
    public final Object invoke() {
        // Reading this static field makes sure ErrorModuleDescriptor is initialized before the
        // built-ins instance is fetched.
        ErrorModuleDescriptor errorModuleDescriptor = ErrorModuleDescriptor.INSTANCE;
        return DefaultBuiltIns.Companion.getInstance();
    }
}
