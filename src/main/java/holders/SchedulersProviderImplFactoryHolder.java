package holders;

import com.cylevel.mobile.android.jallatec.di.SchedulersProviderImpl_Factory;

/**
 * Holds the one instance of SchedulersProviderImpl_Factory, built when first used.
 */
public final class SchedulersProviderImplFactoryHolder {
    public static final SchedulersProviderImpl_Factory INSTANCE = new SchedulersProviderImpl_Factory();

    private SchedulersProviderImplFactoryHolder() {
    }
}
