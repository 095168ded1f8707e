/*
 * Supplies ErrorHandlerInitializerImpl as a Dagger Factory from a public Provider of Context. get
 * fetches the Context and passes it to newInstance, which calls the constructor. create wraps a
 * Provider in a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class ErrorHandlerInitializerImpl_Factory implements Factory<ErrorHandlerInitializerImpl> {
  public final Provider<Context> contextProvider;

  public ErrorHandlerInitializerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new initializer is built on every call, with no instance kept here.
   */
  @Override
  public ErrorHandlerInitializerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorHandlerInitializerImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorHandlerInitializerImpl_Factory(contextProvider);
  }

  public static ErrorHandlerInitializerImpl newInstance(Context context) {
    return new ErrorHandlerInitializerImpl(context);
  }
}
