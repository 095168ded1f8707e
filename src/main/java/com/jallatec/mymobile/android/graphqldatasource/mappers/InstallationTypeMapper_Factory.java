/*
 * Supplies InstallationTypeMapper objects with no dependencies, the end of the installation mapper
 * chain. get() delegates to newInstance, which calls the no-argument constructor and returns a new
 * mapper each time.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.InstallationTypeMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallationTypeMapper_Factory implements Factory<InstallationTypeMapper> {
  @Override
  public InstallationTypeMapper get() {
    return newInstance();
  }

  public static InstallationTypeMapper_Factory create() {
    // Returns the factory held in the static INSTANCE field, because a factory without fields
    // needs only one copy.
    return InstallationTypeMapperFactoryInstance.INSTANCE;
  }

  public static InstallationTypeMapper newInstance() {
    return new InstallationTypeMapper();
  }
}
