/*
 * Dagger factory for EncryptedSessionDataSourceImpl. It holds a Provider for each constructor
 * argument. On every get it pulls the dispatcher, the DAO and the log provider, in the
 * constructor's order, and builds a new instance. The static create and newInstance let generated
 * components build either the factory or the object directly.
 */
package com.jallatec.android.roomdatasource.session;

import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier names IoDispatcher, so the graph binds the IO-qualified dispatcher and not an
 * unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class EncryptedSessionDataSourceImpl_Factory implements Factory<EncryptedSessionDataSourceImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<EncryptedSessionDao> sessionDaoProvider;
  private final Provider<VsLogProvider> vsLogProviderProvider;

  public EncryptedSessionDataSourceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionDao> sessionDaoProvider,
      Provider<VsLogProvider> vsLogProviderProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  @Override
  public EncryptedSessionDataSourceImpl get() {
    // Providers are resolved at each get and not when the factory is built, so each instance
    // receives whatever its providers yield at that time.
    return newInstance(dispatcherProvider.get(), sessionDaoProvider.get(), vsLogProviderProvider.get());
  }

  public static EncryptedSessionDataSourceImpl_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EncryptedSessionDao> sessionDaoProvider,
      Provider<VsLogProvider> vsLogProviderProvider) {
    return new EncryptedSessionDataSourceImpl_Factory(dispatcherProvider, sessionDaoProvider, vsLogProviderProvider);
  }

  public static EncryptedSessionDataSourceImpl newInstance(CoroutineDispatcher dispatcher,
      EncryptedSessionDao sessionDao,
      VsLogProvider vsLogProvider) {
    return new EncryptedSessionDataSourceImpl(dispatcher, sessionDao, vsLogProvider);
  }
}
