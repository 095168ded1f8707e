package statisticsfactories;

import com.cylevel.mobile.android.jallatec.di.StatisticsBaseUrlProviderImpl_Factory;

/**
 * Holds the one instance of StatisticsBaseUrlProviderImpl_Factory, built when first used.
 */
public final class StatisticsBaseUrlFactoryHolder {
    public static final StatisticsBaseUrlProviderImpl_Factory INSTANCE = new StatisticsBaseUrlProviderImpl_Factory();

    private StatisticsBaseUrlFactoryHolder() {
    }
}
