/*
 * Supplies AlarmPartitionTypeMapper instances for Dagger; the mapper takes no dependencies. The
 * factory holds no state, so create always returns one shared factory from the nested holder
 * class, while get and newInstance build a new mapper on each call.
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
public final class AlarmPartitionTypeMapper_Factory implements Factory<AlarmPartitionTypeMapper> {
  @Override
  public AlarmPartitionTypeMapper get() {
    return newInstance();
  }

  public static AlarmPartitionTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlarmPartitionTypeMapper newInstance() {
    return new AlarmPartitionTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialisation creates this single factory the first time create touches
     * InstanceHolder, with no explicit locking.
     */
    private static final AlarmPartitionTypeMapper_Factory INSTANCE = new AlarmPartitionTypeMapper_Factory();
  }
}
