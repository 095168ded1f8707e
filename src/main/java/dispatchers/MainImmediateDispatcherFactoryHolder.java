/*
 * A static final field holds the shared
 * CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory, so every reader of
 * INSTANCE gets the same object, and the private constructor stops the holder itself from being
 * instantiated.
 */
package dispatchers;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory;

/**
 * Holds the one instance of CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory, built when first used.
 */
public final class MainImmediateDispatcherFactoryHolder {
    public static final CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_Companion_ProvidesMainImmediateDispatcherFactory();

    private MainImmediateDispatcherFactoryHolder() {
    }
}
