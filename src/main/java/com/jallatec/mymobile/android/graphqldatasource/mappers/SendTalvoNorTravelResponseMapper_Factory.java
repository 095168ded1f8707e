/*
 * Supplies SendTalvoNorTravelResponseMapper objects for Dagger through a factory that has no
 * fields. get() and newInstance both end in the no-argument constructor, and create() returns a
 * stored factory instead of making one.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import k7.SendTalvoNorTravelResponseMapperFactoryInstance;

/**
 * Builds SendTalvoNorTravelResponseMapper with no arguments; each get() yields a distinct object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTalvoNorTravelResponseMapper_Factory implements Factory<SendTalvoNorTravelResponseMapper> {
  @Override
  public SendTalvoNorTravelResponseMapper get() {
    // Simply forwards to newInstance, so get() and a direct newInstance() call produce identical
    // results.
    return newInstance();
  }

  public static SendTalvoNorTravelResponseMapper_Factory create() {
    // The static INSTANCE field holds the one factory handed to callers, which works because the
    // class keeps no state.
    return SendTalvoNorTravelResponseMapperFactoryInstance.INSTANCE;
  }

  public static SendTalvoNorTravelResponseMapper newInstance() {
    // Callable without a factory, for example when building the mapper by hand in a test.
    return new SendTalvoNorTravelResponseMapper();
  }
}
