/*
 * Dagger factory for TalvoNorTransportEntityMapper, a mapper that needs no dependencies. get(),
 * create() and newInstance() all end in a plain constructor call.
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
public final class TalvoNorTransportEntityMapper_Factory implements Factory<TalvoNorTransportEntityMapper> {
  public TalvoNorTransportEntityMapper_Factory() {
  }

  // No scope is applied here, so each call returns a new mapper.
  @Override
  public TalvoNorTransportEntityMapper get() {
    return newInstance();
  }

  public static TalvoNorTransportEntityMapper_Factory create() {
    return new TalvoNorTransportEntityMapper_Factory();
  }

  public static TalvoNorTransportEntityMapper newInstance() {
    return new TalvoNorTransportEntityMapper();
  }
}
