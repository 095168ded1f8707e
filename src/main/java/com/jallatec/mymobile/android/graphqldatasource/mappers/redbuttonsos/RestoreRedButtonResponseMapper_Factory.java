/*
 * Supplies RestoreRedButtonResponseMapper to Dagger via Factory. The mapper takes no constructor
 * arguments, so this class stores nothing.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos;

import redbuttonsosfactories.RestoreRedButtonFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestoreRedButtonResponseMapper_Factory implements Factory<RestoreRedButtonResponseMapper> {
  @Override
  public RestoreRedButtonResponseMapper get() {
    // Nothing is cached here, and every get() constructs a new mapper through newInstance(), so
    // sharing one mapper must come from outside this class.
    return newInstance();
  }

  public static RestoreRedButtonResponseMapper_Factory create() {
    return RestoreRedButtonFactoryHolder.INSTANCE;
  }

  public static RestoreRedButtonResponseMapper newInstance() {
    return new RestoreRedButtonResponseMapper();
  }
}
