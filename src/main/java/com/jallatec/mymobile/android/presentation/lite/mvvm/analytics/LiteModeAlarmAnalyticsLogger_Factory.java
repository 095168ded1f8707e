/*
 * Supplies LiteModeAlarmAnalyticsLogger objects without dependencies. get calls newInstance, which
 * runs the no-argument constructor, so each call gives a new logger.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.analytics;

import loggerfactories.LiteModeAlarmAnalyticsLoggerSingletons;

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
public final class LiteModeAlarmAnalyticsLogger_Factory implements Factory<LiteModeAlarmAnalyticsLogger> {
  @Override
  public LiteModeAlarmAnalyticsLogger get() {
    return newInstance();
  }

  public static LiteModeAlarmAnalyticsLogger_Factory create() {
    // The factory itself is shared through INSTANCE in the loggerfactories holder, since a factory
    // with no fields needs no separate copies.
    return LiteModeAlarmAnalyticsLoggerSingletons.INSTANCE;
  }

  public static LiteModeAlarmAnalyticsLogger newInstance() {
    return new LiteModeAlarmAnalyticsLogger();
  }
}
