/*
 * Supplies AlarmSmartLockValidator instances, which need no constructor arguments, so the factory
 * keeps no providers and get() simply calls newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.smartlock;

import holders.InstanceHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmSmartLockValidator_Factory implements Factory<AlarmSmartLockValidator> {
  @Override
  public AlarmSmartLockValidator get() {
    return newInstance();
  }

  public static AlarmSmartLockValidator_Factory create() {
    // With no state to hold, create hands back the shared InstanceHolder.INSTANCE instead of
    // allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static AlarmSmartLockValidator newInstance() {
    return new AlarmSmartLockValidator();
  }
}
