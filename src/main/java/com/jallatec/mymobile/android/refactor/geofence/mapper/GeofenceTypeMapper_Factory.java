/*
 * Supplies GeofenceTypeMapper instances that take no constructor arguments. Each get goes through
 * newInstance and yields a new mapper.
 */
package com.jallatec.mymobile.android.refactor.geofence.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import n6.GeofenceTypeMapperFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofenceTypeMapper_Factory implements Factory<GeofenceTypeMapper> {
  @Override
  public GeofenceTypeMapper get() {
    return newInstance();
  }

  /**
   * Returns the INSTANCE field held by GeofenceTypeMapperFactoryHolder rather than constructing a
   * factory.
   */
  public static GeofenceTypeMapper_Factory create() {
    return GeofenceTypeMapperFactoryHolder.INSTANCE;
  }

  public static GeofenceTypeMapper newInstance() {
    return new GeofenceTypeMapper();
  }
}
