/*
 * Builds SchedulersProviderImpl objects for Dagger and carries dagger.Reusable scope metadata,
 * with no inputs: get and newInstance both call the no-argument constructor.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.SchedulersProviderImplFactoryHolder;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulersProviderImpl_Factory implements Factory<SchedulersProviderImpl> {
  @Override
  public SchedulersProviderImpl get() {
    return newInstance();
  }

  public static SchedulersProviderImpl_Factory create() {
    // Returns the holder's INSTANCE; since the factory keeps no state, one object can serve every
    // caller.
    return SchedulersProviderImplFactoryHolder.INSTANCE;
  }

  public static SchedulersProviderImpl newInstance() {
    return new SchedulersProviderImpl();
  }
}
