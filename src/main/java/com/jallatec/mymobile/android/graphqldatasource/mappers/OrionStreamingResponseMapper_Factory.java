/*
 * Supplies OrionStreamingResponseMapper objects, each built around an OrionStreamingMapper. get()
 * obtains that mapper from the stored provider and passes it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory, and newInstance builds directly from a
 * mapper that is already available.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrionStreamingResponseMapper_Factory implements Factory<OrionStreamingResponseMapper> {
  /**
   * Not null-checked; a null provider fails with a NullPointerException on the first get().
   */
  public final Provider<OrionStreamingMapper> orionStreamingMapperProvider;

  public OrionStreamingResponseMapper_Factory(
      Provider<OrionStreamingMapper> orionStreamingMapperProvider) {
    this.orionStreamingMapperProvider = orionStreamingMapperProvider;
  }

  @Override
  public OrionStreamingResponseMapper get() {
    // Every call asks the provider again and constructs a new response mapper, so instances are
    // never cached here.
    return newInstance(orionStreamingMapperProvider.get());
  }

  public static OrionStreamingResponseMapper_Factory create(
      Provider<OrionStreamingMapper> orionStreamingMapperProvider) {
    return new OrionStreamingResponseMapper_Factory(orionStreamingMapperProvider);
  }

  public static OrionStreamingResponseMapper newInstance(OrionStreamingMapper orionStreamingMapper) {
    return new OrionStreamingResponseMapper(orionStreamingMapper);
  }
}
