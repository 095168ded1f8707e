/*
 * Supplies DevMenuSettingsProvider by passing the DevMenuSettingsDataSource, fetched from its
 * provider, to DevMenuSettingsModule's companion. The data source is resolved on every get(), just
 * before the companion call, and the result is checked for null. create() builds the factory, and
 * the static provide method yields the value without one.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.DevMenuSettingsDataSource;
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<DevMenuSettingsProvider> {
  // Only the data source is held. The settings provider itself is never stored here.
  private final Provider<DevMenuSettingsDataSource> devMenuSettingsDataSourceProvider;

  public DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<DevMenuSettingsDataSource> devMenuSettingsDataSourceProvider) {
    this.devMenuSettingsDataSourceProvider = devMenuSettingsDataSourceProvider;
  }

  @Override
  public DevMenuSettingsProvider get() {
    // Each call resolves the data source and then asks the companion again, so two calls can
    // return two different providers unless the companion or the data source's binding shares one.
    return provideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(devMenuSettingsDataSourceProvider.get());
  }

  public static DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<DevMenuSettingsDataSource> devMenuSettingsDataSourceProvider) {
    return new DevMenuSettingsModule_Companion_ProvideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(devMenuSettingsDataSourceProvider);
  }

  public static DevMenuSettingsProvider provideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(DevMenuSettingsDataSource devMenuSettingsDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, because
    // DevMenuSettingsProvider is declared non-null.
    return Preconditions.checkNotNullFromProvides(DevMenuSettingsModule.Companion.provideDevMenuSettingsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(devMenuSettingsDataSource));
  }
}
