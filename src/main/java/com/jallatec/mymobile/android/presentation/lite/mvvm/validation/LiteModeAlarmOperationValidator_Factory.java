/*
 * Supplies LiteModeAlarmOperationValidator instances, which take no constructor arguments. Both
 * get and newInstance end in a fresh validator, while create hands back a shared factory object.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.validation;

import c6.LiteModeAlarmOperationValidatorFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeAlarmOperationValidator_Factory implements Factory<LiteModeAlarmOperationValidator> {
  @Override
  public LiteModeAlarmOperationValidator get() {
    return newInstance();
  }

  /**
   * Returns the holder's INSTANCE field, so repeated calls yield the same factory reference rather
   * than new ones.
   */
  public static LiteModeAlarmOperationValidator_Factory create() {
    return LiteModeAlarmOperationValidatorFactoryHolder.INSTANCE;
  }

  public static LiteModeAlarmOperationValidator newInstance() {
    return new LiteModeAlarmOperationValidator();
  }
}
