/*
 * Provides AccompanyingTrackingInputMapper instances for Dagger injection. Construction needs no
 * arguments, so the factory carries no fields.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian;

import guardianfactories.AccompanyingTrackingInputFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccompanyingTrackingInputMapper_Factory implements Factory<AccompanyingTrackingInputMapper> {
  @Override
  public AccompanyingTrackingInputMapper get() {
    return newInstance();
  }

  public static AccompanyingTrackingInputMapper_Factory create() {
    // Returns the object held in AccompanyingTrackingInputFactoryHolder.INSTANCE instead of
    // constructing a factory, so repeated create() calls read that one field.
    return AccompanyingTrackingInputFactoryHolder.INSTANCE;
  }

  public static AccompanyingTrackingInputMapper newInstance() {
    return new AccompanyingTrackingInputMapper();
  }
}
