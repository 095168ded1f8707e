/*
 * Supplies LiteModeSmartLockAnalyticsLogger objects without dependencies. get calls newInstance,
 * which runs the no-argument constructor, so each call gives a new logger.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.analytics;

import loggerfactories.LiteModeSmartLockAnalyticsLoggerSingletons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiteModeSmartLockAnalyticsLogger_Factory implements Factory<LiteModeSmartLockAnalyticsLogger> {
  @Override
  public LiteModeSmartLockAnalyticsLogger get() {
    return newInstance();
  }

  public static LiteModeSmartLockAnalyticsLogger_Factory create() {
    // The factory itself is shared through INSTANCE in the loggerfactories holder, since a factory
    // with no fields needs no separate copies.
    return LiteModeSmartLockAnalyticsLoggerSingletons.INSTANCE;
  }

  public static LiteModeSmartLockAnalyticsLogger newInstance() {
    return new LiteModeSmartLockAnalyticsLogger();
  }
}
