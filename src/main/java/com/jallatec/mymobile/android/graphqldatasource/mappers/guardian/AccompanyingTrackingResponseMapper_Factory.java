/*
 * Lets Dagger obtain AccompanyingTrackingResponseMapper objects through the Factory interface.
 * Both get() and the static newInstance() end in the mapper's no-argument constructor.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian;

import guardianfactories.AccompanyingTrackingResponseFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccompanyingTrackingResponseMapper_Factory implements Factory<AccompanyingTrackingResponseMapper> {
  @Override
  public AccompanyingTrackingResponseMapper get() {
    // Delegates to newInstance(), so code that calls newInstance() directly, bypassing the
    // factory, gets the same construction path.
    return newInstance();
  }

  public static AccompanyingTrackingResponseMapper_Factory create() {
    return AccompanyingTrackingResponseFactoryHolder.INSTANCE;
  }

  public static AccompanyingTrackingResponseMapper newInstance() {
    return new AccompanyingTrackingResponseMapper();
  }
}
