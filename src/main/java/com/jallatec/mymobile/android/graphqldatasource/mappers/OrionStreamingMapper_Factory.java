/*
 * Supplies OrionStreamingMapper objects with no dependencies. get() forwards to newInstance, which
 * uses the no-argument constructor, so each call yields a new mapper. The same type is what
 * OrionStreamingResponseMapper_Factory needs from its provider.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.OrionStreamingMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrionStreamingMapper_Factory implements Factory<OrionStreamingMapper> {
  @Override
  public OrionStreamingMapper get() {
    return newInstance();
  }

  public static OrionStreamingMapper_Factory create() {
    // Reuses the factory stored in the static INSTANCE field.
    return OrionStreamingMapperFactoryInstance.INSTANCE;
  }

  public static OrionStreamingMapper newInstance() {
    return new OrionStreamingMapper();
  }
}
