/*
 * Supplies AppInfoProviderImpl objects to Dagger without needing any inputs: get and newInstance
 * both call the no-argument constructor, so each call builds a new object.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.AppInfoProviderImplFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppInfoProviderImpl_Factory implements Factory<AppInfoProviderImpl> {
  @Override
  public AppInfoProviderImpl get() {
    return newInstance();
  }

  public static AppInfoProviderImpl_Factory create() {
    // Returns the holder's INSTANCE field instead of constructing a factory, which works because
    // the factory keeps no state.
    return AppInfoProviderImplFactoryHolder.INSTANCE;
  }

  public static AppInfoProviderImpl newInstance() {
    return new AppInfoProviderImpl();
  }
}
