/*
 * Supplies ServicesResponseMapper objects that combine two dependencies, a ServiceListMapper and
 * an AlarmPartitionListMapper. get() pulls one value from each stored provider and passes both to
 * newInstance, which calls the constructor. create() bundles the two providers into a new factory,
 * and newInstance builds a mapper directly when both mappers are already available.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesResponseMapper_Factory implements Factory<ServicesResponseMapper> {
  /**
   * The first of the two providers; it is not null-checked and is queried once per get().
   */
  public final Provider<ServiceListMapper> serviceListMapperProvider;

  /**
   * The second provider, also queried once per get() and also without a null check.
   */
  public final Provider<AlarmPartitionListMapper> alarmPartitionListMapperProvider;

  public ServicesResponseMapper_Factory(Provider<ServiceListMapper> serviceListMapperProvider,
      Provider<AlarmPartitionListMapper> alarmPartitionListMapperProvider) {
    this.serviceListMapperProvider = serviceListMapperProvider;
    this.alarmPartitionListMapperProvider = alarmPartitionListMapperProvider;
  }

  @Override
  public ServicesResponseMapper get() {
    // Java evaluates arguments left to right, so the service list provider is always queried
    // before the alarm partition provider. A failure in the first call means the second is never
    // reached.
    return newInstance(serviceListMapperProvider.get(), alarmPartitionListMapperProvider.get());
  }

  public static ServicesResponseMapper_Factory create(
      Provider<ServiceListMapper> serviceListMapperProvider,
      Provider<AlarmPartitionListMapper> alarmPartitionListMapperProvider) {
    // The two providers have different generic types, so the compiler rejects any swap of their
    // order in this call.
    return new ServicesResponseMapper_Factory(serviceListMapperProvider, alarmPartitionListMapperProvider);
  }

  public static ServicesResponseMapper newInstance(ServiceListMapper serviceListMapper,
      AlarmPartitionListMapper alarmPartitionListMapper) {
    // The argument order here must match the constructor's parameter order: the service list
    // mapper first, then the alarm partition mapper.
    return new ServicesResponseMapper(serviceListMapper, alarmPartitionListMapper);
  }
}
