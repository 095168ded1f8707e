/*
 * Supplies StatusResponseMapper instances for Dagger with no dependencies. create hands back a
 * single lazily initialised factory, and each get call delegates to newInstance, which constructs
 * a separate mapper.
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
public final class StatusResponseMapper_Factory implements Factory<StatusResponseMapper> {
  @Override
  public StatusResponseMapper get() {
    return newInstance();
  }

  public static StatusResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusResponseMapper newInstance() {
    return new StatusResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched by create, and reused afterwards.
     */
    private static final StatusResponseMapper_Factory INSTANCE = new StatusResponseMapper_Factory();
  }
}
