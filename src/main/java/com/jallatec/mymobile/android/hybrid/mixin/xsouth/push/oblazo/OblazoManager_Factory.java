/*
 * Builds OblazoManager instances for Dagger. The constructor stores one Provider per OblazoManager
 * constructor argument. get asks each of those providers for a value and passes the values to
 * newInstance, which calls the OblazoManager constructor. The factory keeps no instance, so each
 * get call builds a new manager.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo;

import android.content.Context;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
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
public final class OblazoManager_Factory implements Factory<OblazoManager> {
  // There is one provider for each OblazoManager constructor parameter, and none of them is
  // queried until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // The parameter order matches the OblazoManager constructor, and the constructor only stores the
  // providers without asking any of them.
  public OblazoManager_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OblazoManager get() {
    // Every call queries each provider again, in the order context, scope, dispatcher,
    // permissions, session, so a provider that does no caching of its own yields a fresh value
    // each time.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get(), permissionsProviderProvider.get(), sessionManagerProvider.get());
  }

  // This static entry point wraps the providers without calling any of them.
  public static OblazoManager_Factory create(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SessionManager> sessionManagerProvider) {
    return new OblazoManager_Factory(contextProvider, coroutineScopeProvider, ioDispatcherProvider, permissionsProviderProvider, sessionManagerProvider);
  }

  // Builds a manager from values already in hand, bypassing the providers; the arguments must come
  // in the OblazoManager constructor's order.
  public static OblazoManager newInstance(Context context, CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher, PermissionsProvider permissionsProvider, SessionManager sessionManager) {
    return new OblazoManager(context, coroutineScope, ioDispatcher, permissionsProvider, sessionManager);
  }
}
