/*
 * Dagger factory for NetworkManagerImpl, holding one Provider per constructor dependency: the IO
 * dispatcher, context, application scope, permissions provider and the connectivity, telephony and
 * Wi-Fi system services. create wraps the providers, and get resolves them and passes the values
 * to newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the values are already at hand.
 */
package com.jallatec.mymobile.android.refactor.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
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
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  // Each provider field is resolved only inside get, never in the constructor, so building the
  // factory builds none of the dependencies.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  // Stores the providers in the same order as NetworkManagerImpl's constructor parameters, the
  // order get and newInstance pass them in.
  public NetworkManagerImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<WifiManager> wifiManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public NetworkManagerImpl get() {
    // Calls get on all seven providers on each call, so every result is a new NetworkManagerImpl
    // built with whatever values the providers return at that moment.
    return newInstance(ioDispatcherProvider.get(), contextProvider.get(), applicationScopeProvider.get(), permissionsProviderProvider.get(), connectivityManagerProvider.get(), telephonyManagerProvider.get(), wifiManagerProvider.get());
  }

  // Static entry point that only wraps the given providers; nothing is resolved until get runs.
  public static NetworkManagerImpl_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<WifiManager> wifiManagerProvider) {
    return new NetworkManagerImpl_Factory(ioDispatcherProvider, contextProvider, applicationScopeProvider, permissionsProviderProvider, connectivityManagerProvider, telephonyManagerProvider, wifiManagerProvider);
  }

  // Builds the manager straight from already resolved values, without going through the providers.
  public static NetworkManagerImpl newInstance(CoroutineDispatcher ioDispatcher, Context context, CoroutineScope applicationScope, PermissionsProvider permissionsProvider, ConnectivityManager connectivityManager, TelephonyManager telephonyManager, WifiManager wifiManager) {
    return new NetworkManagerImpl(ioDispatcher, context, applicationScope, permissionsProvider, connectivityManager, telephonyManager, wifiManager);
  }
}
