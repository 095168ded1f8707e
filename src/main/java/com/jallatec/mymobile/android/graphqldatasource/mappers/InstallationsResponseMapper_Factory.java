/*
 * Supplies InstallationsResponseMapper objects, each wrapping an InstallationListMapper. get()
 * pulls a list mapper from the stored provider and passes it to newInstance, which calls the
 * constructor. The dependency chain runs from InstallationsResponseMapper to
 * InstallationListMapper to InstallationTypeMapper, matching the parameter each of those factories
 * takes.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallationsResponseMapper_Factory implements Factory<InstallationsResponseMapper> {
  /**
   * There is no null check; a null provider throws a NullPointerException only when get() runs.
   */
  public final Provider<InstallationListMapper> installationListMapperProvider;

  public InstallationsResponseMapper_Factory(
      Provider<InstallationListMapper> installationListMapperProvider) {
    this.installationListMapperProvider = installationListMapperProvider;
  }

  @Override
  public InstallationsResponseMapper get() {
    // A new response mapper is created on every call, and the provider is asked again for the list
    // mapper each time.
    return newInstance(installationListMapperProvider.get());
  }

  public static InstallationsResponseMapper_Factory create(
      Provider<InstallationListMapper> installationListMapperProvider) {
    return new InstallationsResponseMapper_Factory(installationListMapperProvider);
  }

  public static InstallationsResponseMapper newInstance(
      InstallationListMapper installationListMapper) {
    return new InstallationsResponseMapper(installationListMapper);
  }
}
