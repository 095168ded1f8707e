/*
 * Provides SosInputMapper instances to Dagger. The factory has no state because the mapper is
 * built with its no-argument constructor.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos;

import redbuttonsosfactories.SosInputFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SosInputMapper_Factory implements Factory<SosInputMapper> {
  @Override
  public SosInputMapper get() {
    return newInstance();
  }

  public static SosInputMapper_Factory create() {
    // Returns the factory kept in SosInputFactoryHolder.INSTANCE instead of allocating one per
    // call.
    return SosInputFactoryHolder.INSTANCE;
  }

  public static SosInputMapper newInstance() {
    return new SosInputMapper();
  }
}
