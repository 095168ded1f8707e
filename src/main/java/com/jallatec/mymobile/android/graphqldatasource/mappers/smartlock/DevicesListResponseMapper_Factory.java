/*
 * Supplies DevicesListResponseMapper objects through Dagger's Factory interface. The mapper has no
 * constructor dependencies, so the factory keeps no providers.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock;

import smartlockfactories.DevicesListFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesListResponseMapper_Factory implements Factory<DevicesListResponseMapper> {
  @Override
  public DevicesListResponseMapper get() {
    return newInstance();
  }

  public static DevicesListResponseMapper_Factory create() {
    // Reads DevicesListFactoryHolder.INSTANCE rather than constructing a factory, so repeated
    // create() calls return whatever that one field holds.
    return DevicesListFactoryHolder.INSTANCE;
  }

  public static DevicesListResponseMapper newInstance() {
    return new DevicesListResponseMapper();
  }
}
