package app.di;

import com.cylevel.mobile.android.jallatec.di.StartupModule_Companion_ProvideStartupExecutorFactory;

/**
 * Holds the one instance of StartupModule_Companion_ProvideStartupExecutorFactory, built when first used.
 */
public final class StartupExecutorFactoryHolder {
    public static final StartupModule_Companion_ProvideStartupExecutorFactory INSTANCE = new StartupModule_Companion_ProvideStartupExecutorFactory();

    private StartupExecutorFactoryHolder() {
    }
}
