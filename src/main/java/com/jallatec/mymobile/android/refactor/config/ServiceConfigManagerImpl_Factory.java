/*
 * Supplies ServiceConfigManagerImpl to the Dagger graph. get reads the FirebaseManager, dispatcher
 * and scope providers on every call, in constructor order, and passes them to newInstance. That
 * constructor launches a collecting coroutine, so each instance built here starts its own. The
 * qualifiers on the dispatcher and scope are not checked here, so the graph must pass the IO
 * dispatcher and application scope providers.
 */
package com.jallatec.mymobile.android.refactor.config;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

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
public final class ServiceConfigManagerImpl_Factory implements Factory<ServiceConfigManagerImpl> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ServiceConfigManagerImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ServiceConfigManagerImpl get() {
    return newInstance(firebaseManagerProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static ServiceConfigManagerImpl_Factory create(Provider<FirebaseManager> firebaseManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new ServiceConfigManagerImpl_Factory(firebaseManagerProvider, ioDispatcherProvider, scopeProvider);
  }

  public static ServiceConfigManagerImpl newInstance(FirebaseManager firebaseManager, CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // Can also be called directly with ready values, and it has the same constructor side effect.
    return new ServiceConfigManagerImpl(firebaseManager, ioDispatcher, scope);
  }
}
