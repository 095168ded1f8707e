package holders;

import com.cylevel.mobile.android.jallatec.di.AppInfoProviderImpl_Factory;

/**
 * Holds the one instance of AppInfoProviderImpl_Factory, built when first used.
 */
public final class AppInfoProviderImplFactoryHolder {
    public static final AppInfoProviderImpl_Factory INSTANCE = new AppInfoProviderImpl_Factory();

    private AppInfoProviderImplFactoryHolder() {
    }
}
