/*
 * Supplies the StatisticsBaseUrlProvider from StatisticsDataSourceModule.Companion with no inputs,
 * and a null result is rejected.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.cysatro.android.statisticslogger.providers.StatisticsBaseUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.StatisticsBaseUrlProviderFactoryHolder;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory implements Factory<StatisticsBaseUrlProvider> {
  @Override
  public StatisticsBaseUrlProvider get() {
    return providesLibStatisticsBaseUrlProvider();
  }

  public static StatisticsDataSourceModule_Companion_ProvidesLibStatisticsBaseUrlProviderFactory create(
      ) {
    // Hands back the object in StatisticsBaseUrlProviderFactoryHolder.INSTANCE rather than
    // building one. The factory holds no state, so sharing it is harmless.
    return StatisticsBaseUrlProviderFactoryHolder.INSTANCE;
  }

  public static StatisticsBaseUrlProvider providesLibStatisticsBaseUrlProvider() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StatisticsDataSourceModule.Companion.providesLibStatisticsBaseUrlProvider());
  }
}
