/*
 * Supplies ServiceListMapper objects with no dependencies. get() delegates to newInstance, which
 * calls the no-argument constructor and returns a new mapper on each call.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.ServiceListMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceListMapper_Factory implements Factory<ServiceListMapper> {
  @Override
  public ServiceListMapper get() {
    return newInstance();
  }

  public static ServiceListMapper_Factory create() {
    // Returns the static INSTANCE object instead of constructing a factory, since there is no
    // state to keep.
    return ServiceListMapperFactoryInstance.INSTANCE;
  }

  public static ServiceListMapper newInstance() {
    return new ServiceListMapper();
  }
}
