/*
 * Supplies InstallationListMapper objects, each built around an InstallationTypeMapper. get()
 * takes a type mapper from the stored provider and passes it to newInstance, which calls the
 * constructor. This factory is itself the dependency that InstallationsResponseMapper_Factory
 * expects, so it forms the middle link of the installation mapper chain.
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
public final class InstallationListMapper_Factory implements Factory<InstallationListMapper> {
  /**
   * Queried once per get(); the constructor does not null-check it.
   */
  public final Provider<InstallationTypeMapper> installationTypeMapperProvider;

  public InstallationListMapper_Factory(
      Provider<InstallationTypeMapper> installationTypeMapperProvider) {
    this.installationTypeMapperProvider = installationTypeMapperProvider;
  }

  @Override
  public InstallationListMapper get() {
    // Each call builds a new list mapper, but whether the type mapper inside it is new or reused
    // depends on what the provider returns.
    return newInstance(installationTypeMapperProvider.get());
  }

  public static InstallationListMapper_Factory create(
      Provider<InstallationTypeMapper> installationTypeMapperProvider) {
    return new InstallationListMapper_Factory(installationTypeMapperProvider);
  }

  public static InstallationListMapper newInstance(InstallationTypeMapper installationTypeMapper) {
    return new InstallationListMapper(installationTypeMapper);
  }
}
