/*
 * Dagger factory for TalvoNorTripEntityMapper, which takes no constructor arguments. The factory
 * holds no state of its own.
 */
package com.jallatec.android.roomdatasource.talvonor.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvoNorTripEntityMapper_Factory implements Factory<TalvoNorTripEntityMapper> {
  public TalvoNorTripEntityMapper_Factory() {
  }

  // Each call goes through newInstance, so every call yields a new mapper.
  @Override
  public TalvoNorTripEntityMapper get() {
    return newInstance();
  }

  public static TalvoNorTripEntityMapper_Factory create() {
    return new TalvoNorTripEntityMapper_Factory();
  }

  public static TalvoNorTripEntityMapper newInstance() {
    return new TalvoNorTripEntityMapper();
  }
}
