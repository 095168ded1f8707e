/*
 * Supplies ArmResponseMapper instances for Dagger; the mapper has no dependencies. create returns
 * one shared, stateless factory kept in a lazily initialised holder class, and get delegates to
 * newInstance, so each request yields a new mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm;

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
public final class ArmResponseMapper_Factory implements Factory<ArmResponseMapper> {
  @Override
  public ArmResponseMapper get() {
    return newInstance();
  }

  public static ArmResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArmResponseMapper newInstance() {
    return new ArmResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first reads InstanceHolder.
     */
    private static final ArmResponseMapper_Factory INSTANCE = new ArmResponseMapper_Factory();
  }
}
