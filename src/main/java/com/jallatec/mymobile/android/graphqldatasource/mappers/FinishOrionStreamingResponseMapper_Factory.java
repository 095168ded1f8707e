/*
 * Supplies FinishOrionStreamingResponseMapper objects with no dependencies. get() delegates to
 * newInstance, which calls the no-argument constructor, so every get() call returns a fresh
 * mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.FinishOrionStreamingResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishOrionStreamingResponseMapper_Factory implements Factory<FinishOrionStreamingResponseMapper> {
  @Override
  public FinishOrionStreamingResponseMapper get() {
    return newInstance();
  }

  public static FinishOrionStreamingResponseMapper_Factory create() {
    // Returns the object in the static INSTANCE field rather than constructing a factory; the
    // factory has no fields, so one object can serve every caller.
    return FinishOrionStreamingResponseMapperFactoryInstance.INSTANCE;
  }

  public static FinishOrionStreamingResponseMapper newInstance() {
    return new FinishOrionStreamingResponseMapper();
  }
}
