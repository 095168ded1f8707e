/*
 * Builds CryptographyCipherManagerImpl from a CoroutineDispatcher supplied by a Provider. The
 * annotations record that the target is bound per application and that its dispatcher dependency
 * carries the DefaultDispatcher qualifier.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.criptography;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class CryptographyCipherManagerImpl_Factory implements Factory<CryptographyCipherManagerImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CryptographyCipherManagerImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * get() itself creates a new object on every call. Keeping a single instance per application is
   * left to whatever wraps this factory.
   */
  @Override
  public CryptographyCipherManagerImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CryptographyCipherManagerImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CryptographyCipherManagerImpl_Factory(dispatcherProvider);
  }

  /**
   * Takes a dispatcher directly; the qualifier is not checked here, so any CoroutineDispatcher is
   * accepted.
   */
  public static CryptographyCipherManagerImpl newInstance(CoroutineDispatcher dispatcher) {
    return new CryptographyCipherManagerImpl(dispatcher);
  }
}
