/*
 * Lets Dagger build SmartLockStatusResponseMapper through the Factory interface. The mapper's
 * constructor takes nothing, so the factory has no fields.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock;

import smartlockfactories.SmartLockStatusFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartLockStatusResponseMapper_Factory implements Factory<SmartLockStatusResponseMapper> {
  @Override
  public SmartLockStatusResponseMapper get() {
    // get() and newInstance() share one construction path, and each call creates a new mapper with
    // nothing cached.
    return newInstance();
  }

  public static SmartLockStatusResponseMapper_Factory create() {
    return SmartLockStatusFactoryHolder.INSTANCE;
  }

  public static SmartLockStatusResponseMapper newInstance() {
    return new SmartLockStatusResponseMapper();
  }
}
