package dispatchers;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;

/**
 * Holds the one instance of CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory, built when first used.
 */
public final class IoDispatcherFactoryHolder {
    public static final CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory();

    private IoDispatcherFactoryHolder() {
    }
}
