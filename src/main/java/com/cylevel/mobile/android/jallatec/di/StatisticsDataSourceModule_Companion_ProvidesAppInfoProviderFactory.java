/*
 * Supplies the statistics library's AppInfoProvider, which StatisticsDataSourceModule.Companion
 * builds from a MemoryDataSource. On each call, get() resolves the data source through the stored
 * Provider and passes it in. The static providesAppInfoProvider lets a caller that already holds a
 * MemoryDataSource skip the Provider.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.cysatro.android.statisticslogger.providers.AppInfoProvider;
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory implements Factory<AppInfoProvider> {
  /**
   * Resolved inside get() rather than at construction, so building this factory does not require
   * the MemoryDataSource to exist yet.
   */
  public final Provider<MemoryDataSource> memoryDataSourceProvider;

  public StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory(
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public AppInfoProvider get() {
    return providesAppInfoProvider(memoryDataSourceProvider.get());
  }

  public static StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory create(
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new StatisticsDataSourceModule_Companion_ProvidesAppInfoProviderFactory(memoryDataSourceProvider);
  }

  public static AppInfoProvider providesAppInfoProvider(MemoryDataSource memoryDataSource) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to an injection site.
    return Preconditions.checkNotNullFromProvides(StatisticsDataSourceModule.Companion.providesAppInfoProvider(memoryDataSource));
  }
}
