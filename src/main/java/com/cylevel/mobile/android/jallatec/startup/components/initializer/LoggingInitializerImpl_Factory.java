/*
 * Supplies LoggingInitializerImpl as a Dagger Factory from a private Provider of Context. get
 * fetches the Context and builds the initializer through newInstance, and create wraps a Provider
 * in a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import android.content.Context;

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
public final class LoggingInitializerImpl_Factory implements Factory<LoggingInitializerImpl> {
  private final Provider<Context> contextProvider;

  public LoggingInitializerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The Provider is asked on each call and a new initializer is returned every time. This factory
  // keeps no instance, so two calls give two initializers.
  @Override
  public LoggingInitializerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LoggingInitializerImpl_Factory create(Provider<Context> contextProvider) {
    return new LoggingInitializerImpl_Factory(contextProvider);
  }

  public static LoggingInitializerImpl newInstance(Context context) {
    return new LoggingInitializerImpl(context);
  }
}
