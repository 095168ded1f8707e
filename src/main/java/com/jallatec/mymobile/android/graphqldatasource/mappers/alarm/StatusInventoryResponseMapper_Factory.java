/*
 * Supplies StatusInventoryResponseMapper instances for Dagger; the mapper has no constructor
 * arguments. The factory holds no state, so create returns one shared factory from a lazy holder
 * class, and get forwards to newInstance, creating a new mapper each time.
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
public final class StatusInventoryResponseMapper_Factory implements Factory<StatusInventoryResponseMapper> {
  @Override
  public StatusInventoryResponseMapper get() {
    return newInstance();
  }

  public static StatusInventoryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusInventoryResponseMapper newInstance() {
    return new StatusInventoryResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first call to create that loads InstanceHolder.
     */
    private static final StatusInventoryResponseMapper_Factory INSTANCE = new StatusInventoryResponseMapper_Factory();
  }
}
