/*
 * Hands Dagger a new DomainAddressMapper on each get(); the mapper has no dependencies, so
 * newInstance does all the work.
 */
package com.jallatec.mymobile.android.locationdatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainAddressMapper_Factory implements Factory<DomainAddressMapper> {
  @Override
  public DomainAddressMapper get() {
    return newInstance();
  }

  public static DomainAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainAddressMapper newInstance() {
    return new DomainAddressMapper();
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the one shared
  // factory is built lazily, once, under JVM class loading.
  private static final class InstanceHolder {
    private static final DomainAddressMapper_Factory INSTANCE = new DomainAddressMapper_Factory();
  }
}
