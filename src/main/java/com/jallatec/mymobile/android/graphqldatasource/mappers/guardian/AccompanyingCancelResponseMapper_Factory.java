/*
 * Supplies AccompanyingCancelResponseMapper objects to Dagger through the Factory interface. The
 * mapper takes no constructor arguments, so this factory holds no providers or state.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian;

import guardianfactories.AccompanyingCancelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccompanyingCancelResponseMapper_Factory implements Factory<AccompanyingCancelResponseMapper> {
  @Override
  public AccompanyingCancelResponseMapper get() {
    return newInstance();
  }

  public static AccompanyingCancelResponseMapper_Factory create() {
    // Returns the factory stored in AccompanyingCancelFactoryHolder.INSTANCE rather than building
    // a new factory on each call.
    return AccompanyingCancelFactoryHolder.INSTANCE;
  }

  public static AccompanyingCancelResponseMapper newInstance() {
    return new AccompanyingCancelResponseMapper();
  }
}
