/*
 * Builds StatisticsAppInfoProviderImpl objects for Dagger from a MemoryDataSource that sits behind
 * a provider. The component calls create to keep the factory, then calls get whenever it needs an
 * instance.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsAppInfoProviderImpl_Factory implements Factory<StatisticsAppInfoProviderImpl> {
  /**
   * The data source is fetched only when get runs, not when the factory is constructed.
   */
  public final Provider<MemoryDataSource> memoryDataSourceProvider;

  public StatisticsAppInfoProviderImpl_Factory(Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public StatisticsAppInfoProviderImpl get() {
    // Each call asks the provider again and builds a new object, because nothing is cached in this
    // factory.
    return newInstance(memoryDataSourceProvider.get());
  }

  public static StatisticsAppInfoProviderImpl_Factory create(
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new StatisticsAppInfoProviderImpl_Factory(memoryDataSourceProvider);
  }

  public static StatisticsAppInfoProviderImpl newInstance(MemoryDataSource memoryDataSource) {
    return new StatisticsAppInfoProviderImpl(memoryDataSource);
  }
}
