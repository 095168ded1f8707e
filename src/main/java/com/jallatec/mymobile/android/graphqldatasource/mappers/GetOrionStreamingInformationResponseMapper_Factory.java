/*
 * Supplies GetOrionStreamingInformationResponseMapper objects that need no inputs. get() forwards
 * to newInstance, and newInstance runs the no-argument constructor, so two get() calls never
 * return the same mapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.GetOrionStreamingInformationResponseMapperFactoryInstance;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrionStreamingInformationResponseMapper_Factory implements Factory<GetOrionStreamingInformationResponseMapper> {
  @Override
  public GetOrionStreamingInformationResponseMapper get() {
    return newInstance();
  }

  public static GetOrionStreamingInformationResponseMapper_Factory create() {
    // Reuses the factory kept in the static INSTANCE field instead of allocating one, which works
    // because this factory stores no per-use state.
    return GetOrionStreamingInformationResponseMapperFactoryInstance.INSTANCE;
  }

  public static GetOrionStreamingInformationResponseMapper newInstance() {
    return new GetOrionStreamingInformationResponseMapper();
  }
}
