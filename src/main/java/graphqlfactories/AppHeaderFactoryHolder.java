package graphqlfactories;

import com.cylevel.mobile.android.jallatec.di.graphql.AppHeaderProviderImpl_Factory;

/**
 * Holds the one instance of AppHeaderProviderImpl_Factory, built when first used.
 */
public final class AppHeaderFactoryHolder {
    public static final AppHeaderProviderImpl_Factory INSTANCE = new AppHeaderProviderImpl_Factory();

    private AppHeaderFactoryHolder() {
    }
}
