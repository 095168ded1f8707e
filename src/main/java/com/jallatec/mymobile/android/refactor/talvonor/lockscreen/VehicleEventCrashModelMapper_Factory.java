/*
 * Provides VehicleEventCrashModelMapper to Dagger. The mapper takes no constructor arguments, so
 * the factory holds no state and every get() returns a new mapper. The empty scope and qualifier
 * metadata mean no scope or qualifier applies.
 */
package com.jallatec.mymobile.android.refactor.talvonor.lockscreen;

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
public final class VehicleEventCrashModelMapper_Factory implements Factory<VehicleEventCrashModelMapper> {
  public VehicleEventCrashModelMapper_Factory() {
  }

  @Override
  public VehicleEventCrashModelMapper get() {
    return newInstance();
  }

  public static VehicleEventCrashModelMapper_Factory create() {
    return new VehicleEventCrashModelMapper_Factory();
  }

  public static VehicleEventCrashModelMapper newInstance() {
    return new VehicleEventCrashModelMapper();
  }
}
