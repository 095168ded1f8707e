/*
 * Supplies FirebaseInitializerImpl as a Dagger Factory from a public Provider of Context. get
 * fetches the Context and builds a new initializer through newInstance, and create wraps a
 * Provider in a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseInitializerImpl_Factory implements Factory<FirebaseInitializerImpl> {
  public final Provider<Context> contextProvider;

  public FirebaseInitializerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so every call gives a separate initializer.
   */
  @Override
  public FirebaseInitializerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseInitializerImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseInitializerImpl_Factory(contextProvider);
  }

  public static FirebaseInitializerImpl newInstance(Context context) {
    return new FirebaseInitializerImpl(context);
  }
}
