/*
 * Supplies AlarmUiErrorMapper instances that need no dependencies: get delegates to newInstance,
 * which calls the no-argument constructor each time.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.utils;

import b6.AlarmUiErrorMapperFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmUiErrorMapper_Factory implements Factory<AlarmUiErrorMapper> {
  @Override
  public AlarmUiErrorMapper get() {
    return newInstance();
  }

  /**
   * Returns the INSTANCE field of AlarmUiErrorMapperFactoryHolder instead of allocating a factory.
   * This factory has no fields, so one object can serve every caller.
   */
  public static AlarmUiErrorMapper_Factory create() {
    return AlarmUiErrorMapperFactoryHolder.INSTANCE;
  }

  public static AlarmUiErrorMapper newInstance() {
    return new AlarmUiErrorMapper();
  }
}
