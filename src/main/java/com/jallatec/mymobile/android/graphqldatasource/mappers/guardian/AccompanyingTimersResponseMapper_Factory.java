/*
 * Gives Dagger a Factory for AccompanyingTimersResponseMapper. The mapper is built with its
 * no-argument constructor, so no dependencies are stored here.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian;

import guardianfactories.AccompanyingTimersFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccompanyingTimersResponseMapper_Factory implements Factory<AccompanyingTimersResponseMapper> {
  @Override
  public AccompanyingTimersResponseMapper get() {
    // Each call yields a new mapper via newInstance(), and this class caches nothing, so two get()
    // calls return two distinct objects.
    return newInstance();
  }

  public static AccompanyingTimersResponseMapper_Factory create() {
    return AccompanyingTimersFactoryHolder.INSTANCE;
  }

  public static AccompanyingTimersResponseMapper newInstance() {
    return new AccompanyingTimersResponseMapper();
  }
}
