/*
 * Provides DomainLocationMapper to Dagger: get() calls newInstance, giving a fresh,
 * dependency-free mapper per call.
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
public final class DomainLocationMapper_Factory implements Factory<DomainLocationMapper> {
  @Override
  public DomainLocationMapper get() {
    return newInstance();
  }

  public static DomainLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainLocationMapper newInstance() {
    return new DomainLocationMapper();
  }

  // JVM class initialization runs this holder on the first create() call only, so every caller
  // shares a single factory without explicit locking.
  private static final class InstanceHolder {
    private static final DomainLocationMapper_Factory INSTANCE = new DomainLocationMapper_Factory();
  }
}
