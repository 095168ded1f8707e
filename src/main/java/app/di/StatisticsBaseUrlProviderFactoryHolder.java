/*
 * Keeps one statistics base-URL provider factory available through a static field.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory;

/**
 * Holds the one instance of StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory, built when first used.
 */
public final class StatisticsBaseUrlProviderFactoryHolder {
    /**
     * Constructed during class initialization; the JVM's class-init lock guarantees a single
     * construction even under concurrent first access.
     */
    public static final StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory INSTANCE = new StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory();

    private StatisticsBaseUrlProviderFactoryHolder() {
    }
}
