/*
 * Builds a DevMenuSettingsProviderImpl around a DevMenuSettingsDataSource. get resolves the source
 * from sourceProvider, and newInstance then passes it to the constructor.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.memory.DevMenuSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevMenuSettingsProviderImpl_Factory implements Factory<DevMenuSettingsProviderImpl> {
  public final Provider<DevMenuSettingsDataSource> sourceProvider;

  public DevMenuSettingsProviderImpl_Factory(Provider<DevMenuSettingsDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DevMenuSettingsProviderImpl get() {
    // The source is fetched when get runs, not when the factory is built, so the new object
    // receives whatever the provider returns at that moment.
    return newInstance(sourceProvider.get());
  }

  public static DevMenuSettingsProviderImpl_Factory create(
      Provider<DevMenuSettingsDataSource> sourceProvider) {
    return new DevMenuSettingsProviderImpl_Factory(sourceProvider);
  }

  // Static entry point that bypasses the provider, for callers that already hold a source.
  public static DevMenuSettingsProviderImpl newInstance(DevMenuSettingsDataSource source) {
    return new DevMenuSettingsProviderImpl(source);
  }
}
