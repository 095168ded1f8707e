/*
 * Supplies AlarmPartitionListMapper instances for Dagger from a provider of
 * AlarmPartitionTypeMapper. create stores that provider once. Each get call pulls a dependency
 * from the provider and hands it to newInstance, and newInstance is the one place the constructor
 * is called.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmPartitionListMapper_Factory implements Factory<AlarmPartitionListMapper> {
  public final Provider<AlarmPartitionTypeMapper> mapperProvider;

  public AlarmPartitionListMapper_Factory(Provider<AlarmPartitionTypeMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AlarmPartitionListMapper get() {
    // The provider is queried on every get, so whether mappers share one type mapper depends only
    // on how that provider is scoped.
    return newInstance(mapperProvider.get());
  }

  public static AlarmPartitionListMapper_Factory create(
      Provider<AlarmPartitionTypeMapper> mapperProvider) {
    return new AlarmPartitionListMapper_Factory(mapperProvider);
  }

  public static AlarmPartitionListMapper newInstance(AlarmPartitionTypeMapper mapper) {
    return new AlarmPartitionListMapper(mapper);
  }
}
