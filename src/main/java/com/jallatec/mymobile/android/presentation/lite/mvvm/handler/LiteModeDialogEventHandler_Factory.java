/*
 * Creates LiteModeDialogEventHandler objects for Dagger from five stored providers, one for each
 * constructor argument. Providers enter through create() or the constructor, which only keeps
 * them. get() then resolves every provider in declaration order and passes the results to
 * newInstance(), the only call to the handler's constructor here. Apart from the providers
 * themselves, nothing is shared between calls, so each get() returns a separate handler.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler;

import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeDisarmBothAlarmsUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeAlarmAnalyticsLogger;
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
public final class LiteModeDialogEventHandler_Factory implements Factory<LiteModeDialogEventHandler> {
  public final Provider<LiteModeDisarmBothAlarmsUseCase> disarmBothAlarmsUseCaseProvider;

  public final Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider;

  public final Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider;

  // Holds a Provider of LiteModeMessageProvider, not the message provider itself; call get() to
  // obtain the instance.
  public final Provider<LiteModeMessageProvider> messageProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  // Assigns each provider to the field of the same name, with no null check and no resolution.
  public LiteModeDialogEventHandler_Factory(
      Provider<LiteModeDisarmBothAlarmsUseCase> disarmBothAlarmsUseCaseProvider,
      Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider,
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.disarmBothAlarmsUseCaseProvider = disarmBothAlarmsUseCaseProvider;
    this.alarmAnalyticsLoggerProvider = alarmAnalyticsLoggerProvider;
    this.alarmUiErrorMapperProvider = alarmUiErrorMapperProvider;
    this.messageProvider = messageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Resolves all five providers from left to right and returns a new handler. If one provider
  // throws, the providers after it are never queried and no handler is built.
  @Override
  public LiteModeDialogEventHandler get() {
    return newInstance(disarmBothAlarmsUseCaseProvider.get(), alarmAnalyticsLoggerProvider.get(), alarmUiErrorMapperProvider.get(), messageProvider.get(), schedulersProvider.get());
  }

  // Same as the constructor; it exists so callers can build the factory through a static method.
  public static LiteModeDialogEventHandler_Factory create(
      Provider<LiteModeDisarmBothAlarmsUseCase> disarmBothAlarmsUseCaseProvider,
      Provider<LiteModeAlarmAnalyticsLogger> alarmAnalyticsLoggerProvider,
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LiteModeDialogEventHandler_Factory(disarmBothAlarmsUseCaseProvider, alarmAnalyticsLoggerProvider, alarmUiErrorMapperProvider, messageProvider, schedulersProvider);
  }

  // Builds a handler directly from resolved dependencies. Argument order must match the handler's
  // constructor.
  public static LiteModeDialogEventHandler newInstance(
      LiteModeDisarmBothAlarmsUseCase disarmBothAlarmsUseCase,
      LiteModeAlarmAnalyticsLogger alarmAnalyticsLogger, AlarmUiErrorMapper alarmUiErrorMapper,
      LiteModeMessageProvider messageProvider, SchedulersProvider schedulersProvider) {
    return new LiteModeDialogEventHandler(disarmBothAlarmsUseCase, alarmAnalyticsLogger, alarmUiErrorMapper, messageProvider, schedulersProvider);
  }
}
