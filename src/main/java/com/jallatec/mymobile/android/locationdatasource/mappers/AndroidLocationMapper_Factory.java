/*
 * Supplies Dagger with AndroidLocationMapper objects, which need no inputs, so get() just forwards
 * to newInstance and returns a new mapper each time.
 */
package com.jallatec.mymobile.android.locationdatasource.mappers;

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
public final class AndroidLocationMapper_Factory implements Factory<AndroidLocationMapper> {
  public AndroidLocationMapper_Factory() {
  }

  @Override
  public AndroidLocationMapper get() {
    return newInstance();
  }

  // Returns a new factory on each call, whereas the DomainAddressMapper and DomainLocationMapper
  // factories hand back one shared instance.
  public static AndroidLocationMapper_Factory create() {
    return new AndroidLocationMapper_Factory();
  }

  public static AndroidLocationMapper newInstance() {
    return new AndroidLocationMapper();
  }
}
