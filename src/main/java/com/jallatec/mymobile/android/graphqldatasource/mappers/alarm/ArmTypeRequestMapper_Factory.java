/*
 * Supplies ArmTypeRequestMapper instances for Dagger with no dependencies. Because the factory
 * carries no state, create returns a single lazily created factory, and every get goes through
 * newInstance to construct a separate mapper.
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
public final class ArmTypeRequestMapper_Factory implements Factory<ArmTypeRequestMapper> {
  @Override
  public ArmTypeRequestMapper get() {
    return newInstance();
  }

  public static ArmTypeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArmTypeRequestMapper newInstance() {
    return new ArmTypeRequestMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder class, so the shared factory exists only once create
     * is called.
     */
    private static final ArmTypeRequestMapper_Factory INSTANCE = new ArmTypeRequestMapper_Factory();
  }
}
