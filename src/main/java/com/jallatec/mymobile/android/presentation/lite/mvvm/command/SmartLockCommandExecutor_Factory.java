/*
 * Builds SmartLockCommandExecutor objects for Dagger from two stored providers, one for each
 * constructor argument, and resolves them only when get() is called. create() wraps the providers
 * without touching them. newInstance() is the only place here that calls the executor's
 * constructor, so get() and any direct caller build the object the same way.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.command;

import com.jallatec.mymobile.android.presentation.lite.mvvm.analytics.LiteModeSmartLockAnalyticsLogger;
import com.jallatec.mymobile.android.presentation.lite.mvvm.handler.LiteModeErrorHandler;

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
public final class SmartLockCommandExecutor_Factory implements Factory<SmartLockCommandExecutor> {
  public final Provider<LiteModeErrorHandler> errorHandlerProvider;

  public final Provider<LiteModeSmartLockAnalyticsLogger> analyticsLoggerProvider;

  public SmartLockCommandExecutor_Factory(Provider<LiteModeErrorHandler> errorHandlerProvider,
      Provider<LiteModeSmartLockAnalyticsLogger> analyticsLoggerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  // On each call the error handler is resolved first and then the analytics logger, because Java
  // evaluates arguments from left to right, and a new executor is returned. The factory caches
  // nothing itself.
  @Override
  public SmartLockCommandExecutor get() {
    return newInstance(errorHandlerProvider.get(), analyticsLoggerProvider.get());
  }

  public static SmartLockCommandExecutor_Factory create(
      Provider<LiteModeErrorHandler> errorHandlerProvider,
      Provider<LiteModeSmartLockAnalyticsLogger> analyticsLoggerProvider) {
    return new SmartLockCommandExecutor_Factory(errorHandlerProvider, analyticsLoggerProvider);
  }

  // Builds an executor from dependencies that are already resolved, skipping the providers
  // entirely.
  public static SmartLockCommandExecutor newInstance(LiteModeErrorHandler errorHandler,
      LiteModeSmartLockAnalyticsLogger analyticsLogger) {
    return new SmartLockCommandExecutor(errorHandler, analyticsLogger);
  }
}
