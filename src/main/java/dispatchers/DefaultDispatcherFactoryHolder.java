/*
 * A static final field holds the shared
 * CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory, so every caller gets the
 * same object, and the private constructor stops the holder itself being instantiated.
 */
package dispatchers;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;

/**
 * Holds the one instance of CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory, built when first used.
 */
public final class DefaultDispatcherFactoryHolder {
    public static final CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory();

    private DefaultDispatcherFactoryHolder() {
    }
}
