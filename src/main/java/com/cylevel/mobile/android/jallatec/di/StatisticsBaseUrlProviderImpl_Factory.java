/*
 * Dagger factory for StatisticsBaseUrlProviderImpl, which has no dependencies, so each get call
 * simply runs the no-argument constructor.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import statisticsfactories.StatisticsBaseUrlFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsBaseUrlProviderImpl_Factory implements Factory<StatisticsBaseUrlProviderImpl> {
  @Override
  public StatisticsBaseUrlProviderImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared StatisticsBaseUrlFactoryHolder.INSTANCE rather than allocating a factory,
   * since a factory with no dependencies holds no state.
   */
  public static StatisticsBaseUrlProviderImpl_Factory create() {
    return StatisticsBaseUrlFactoryHolder.INSTANCE;
  }

  public static StatisticsBaseUrlProviderImpl newInstance() {
    return new StatisticsBaseUrlProviderImpl();
  }
}
