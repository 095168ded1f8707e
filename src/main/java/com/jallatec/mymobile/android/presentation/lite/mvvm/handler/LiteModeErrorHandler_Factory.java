/*
 * Produces LiteModeErrorHandler objects for Dagger from four providers: a UI error mapper, a
 * message provider and two analytics loggers. The constructor and create() only store the
 * providers. get() resolves them in field order and hands the results to newInstance(), which
 * calls the handler's constructor. Each get() builds a new handler from whatever the providers
 * return at that moment.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler;

import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger;
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger;
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper;
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class LiteModeErrorHandler_Factory implements Factory<LiteModeErrorHandler> {
  public final Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider;

  // Despite its name, this field is a Provider wrapping LiteModeMessageProvider; the wrapped
  // object exists only after get().
  public final Provider<LiteModeMessageProvider> messageProvider;

  // The alarm and smart-lock loggers have distinct types, so swapping them in get() or
  // newInstance() is a compile error rather than a silent mis-wiring.
  public final Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider;

  public final Provider<LiteModeSmartLockAnalyticsLogger> smartLockAnalyticsLoggerProvider;

  public LiteModeErrorHandler_Factory(
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider,
      Provider<LiteModeSmartLockAnalyticsLogger> smartLockAnalyticsLoggerProvider) {
    this.alarmUiErrorMapperProvider = alarmUiErrorMapperProvider;
    this.messageProvider = messageProvider;
    this.alarmAnalyticsLoggerProvider = alarmAnalyticsLoggerProvider;
    this.smartLockAnalyticsLoggerProvider = smartLockAnalyticsLoggerProvider;
  }

  // Providers are queried mapper, message provider, alarm logger, smart-lock logger. An exception
  // from any of them stops the later ones and no handler is returned.
  @Override
  public LiteModeErrorHandler get() {
    return newInstance(alarmUiErrorMapperProvider.get(), messageProvider.get(), alarmAnalyticsLoggerProvider.get(), smartLockAnalyticsLoggerProvider.get());
  }

  public static LiteModeErrorHandler_Factory create(
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider,
      Provider<LiteModeSmartLockAnalyticsLogger> smartLockAnalyticsLoggerProvider) {
    return new LiteModeErrorHandler_Factory(alarmUiErrorMapperProvider, messageProvider, alarmAnalyticsLoggerProvider, smartLockAnalyticsLoggerProvider);
  }

  // Constructs the handler directly from resolved dependencies, bypassing every provider.
  public static LiteModeErrorHandler newInstance(AlarmUiErrorMapper alarmUiErrorMapper,
      LiteModeMessageProvider messageProvider,
      LiteModeAlarmAnalyticsLogger alarmAnalyticsLogger,
      LiteModeSmartLockAnalyticsLogger smartLockAnalyticsLogger) {
    return new LiteModeErrorHandler(alarmUiErrorMapper, messageProvider, alarmAnalyticsLogger, smartLockAnalyticsLogger);
  }
}
