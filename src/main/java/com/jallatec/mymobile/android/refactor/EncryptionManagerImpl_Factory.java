/*
 * Creates an EncryptionManagerImpl per get() call, handing it the CoroutineDispatcher from the
 * provider, which the metadata ties to the IoDispatcher qualifier.
 */
package com.jallatec.mymobile.android.refactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class EncryptionManagerImpl_Factory implements Factory<EncryptionManagerImpl> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EncryptionManagerImpl_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * The dispatcher is fetched on each call rather than once in the constructor, so a provider
   * bound to a single instance gives every manager the same dispatcher.
   */
  @Override
  public EncryptionManagerImpl get() {
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static EncryptionManagerImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EncryptionManagerImpl_Factory(coroutineDispatcherProvider);
  }

  public static EncryptionManagerImpl newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new EncryptionManagerImpl(coroutineDispatcher);
  }
}
