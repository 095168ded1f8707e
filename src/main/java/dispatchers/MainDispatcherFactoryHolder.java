/*
 * A static final field holds the shared
 * CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory, so every caller gets the
 * same object, and the private constructor stops the holder being instantiated.
 */
package dispatchers;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory;

/**
 * Holds the one instance of CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory, built when first used.
 */
public final class MainDispatcherFactoryHolder {
    public static final CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_Companion_ProvidesMainDispatcherFactory();

    private MainDispatcherFactoryHolder() {
    }
}
