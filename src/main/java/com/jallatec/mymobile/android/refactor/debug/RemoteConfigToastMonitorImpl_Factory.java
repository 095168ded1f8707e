/*
 * Builds RemoteConfigToastMonitorImpl from three dependencies: a FirebaseManager, a Context and a
 * CoroutineScope. The QualifierMetadata ties the Context to the ApplicationContext binding and the
 * scope to the ApplicationScope binding. get resolves all three providers on each call and passes
 * the values by position to newInstance, which calls the constructor. The PerApplication scope is
 * recorded as metadata only; this class keeps no instance between calls.
 */
package com.jallatec.mymobile.android.refactor.debug;

import android.content.Context;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext",
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope"
})
@DaggerGenerated
public final class RemoteConfigToastMonitorImpl_Factory implements Factory<RemoteConfigToastMonitorImpl> {
  public final Provider<FirebaseManager> firebaseManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> applicationScopeProvider;

  public RemoteConfigToastMonitorImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public RemoteConfigToastMonitorImpl get() {
    // Providers are read in constructor order: Firebase manager, then context, then coroutine
    // scope. newInstance passes them on in that same order, so any change to the constructor's
    // parameters has to be matched in both get and newInstance.
    return newInstance(firebaseManagerProvider.get(), contextProvider.get(), applicationScopeProvider.get());
  }

  public static RemoteConfigToastMonitorImpl_Factory create(
      Provider<FirebaseManager> firebaseManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new RemoteConfigToastMonitorImpl_Factory(firebaseManagerProvider, contextProvider, applicationScopeProvider);
  }

  public static RemoteConfigToastMonitorImpl newInstance(FirebaseManager firebaseManager,
      Context context, CoroutineScope applicationScope) {
    return new RemoteConfigToastMonitorImpl(firebaseManager, context, applicationScope);
  }
}
