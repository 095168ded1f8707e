/*
 * Builds a GraphQLApiClient from nine collaborators: auth, app and capabilities header providers,
 * a base URL provider, an environment provider, a VsLogProvider, a CallByProvider, a user agent
 * provider and a CertificatePinningManager. Each collaborator is held as its own Provider field.
 * get() resolves all nine in declaration order and passes them positionally to the static helper,
 * which calls GraphQLDataSourceModule.Companion.providesGraphQLApiClient and rejects a null
 * result. The nine parameter types all differ, so a mismatch in order between the constructor,
 * create and the helper fails to compile rather than miswiring.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.domain.providers.CallByProvider;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLApiClient;
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager;
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class GraphQLDataSourceModule_Companion_ProvidesGraphQLApiClientFactory implements Factory<GraphQLApiClient> {
  // Every field is a Provider that is not read until get() runs, so constructing the factory does
  // nothing to the collaborators.
  private final Provider<AuthHeadersProvider> authHeadersProviderProvider;

  // The sibling factory that calls providesAppHeaderProvider is typed Factory<Object>, not
  // Factory<AppHeaderProvider>.
  private final Provider<AppHeaderProvider> appHeaderProviderProvider;

  private final Provider<GraphQLBaseUrlProvider> baseUrlProviderProvider;

  // This is the same type that the provideCapabilitiesProvider factory in this package returns.
  private final Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProviderProvider;

  // EnvironmentProvider is also an input of the locale factory in this package.
  private final Provider<EnvironmentProvider> environmentProviderProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  private final Provider<CallByProvider> callByProviderProvider;

  private final Provider<UserAgentProvider> userAgentProviderProvider;

  // Last argument of the module call; it is queried after the eight others in every get().
  private final Provider<CertificatePinningManager> certificatePinningManagerProvider;

  // Stores the nine providers as given. None is null-checked, so a missing one shows up only when
  // get() dereferences it.
  public GraphQLDataSourceModule_Companion_ProvidesGraphQLApiClientFactory(Provider<AuthHeadersProvider> authHeadersProviderProvider, Provider<AppHeaderProvider> appHeaderProviderProvider, Provider<GraphQLBaseUrlProvider> baseUrlProviderProvider, Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<CallByProvider> callByProviderProvider, Provider<UserAgentProvider> userAgentProviderProvider, Provider<CertificatePinningManager> certificatePinningManagerProvider) {
    this.authHeadersProviderProvider = authHeadersProviderProvider;
    this.appHeaderProviderProvider = appHeaderProviderProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.capabilitiesHeadersProviderProvider = capabilitiesHeadersProviderProvider;
    this.environmentProviderProvider = environmentProviderProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.callByProviderProvider = callByProviderProvider;
    this.userAgentProviderProvider = userAgentProviderProvider;
    this.certificatePinningManagerProvider = certificatePinningManagerProvider;
  }

  // Example: one get() makes nine provider calls and one module call, and a second get() repeats
  // all ten, because no client is cached here.
  @Override
  public GraphQLApiClient get() {
    return providesGraphQLApiClient(authHeadersProviderProvider.get(), appHeaderProviderProvider.get(), baseUrlProviderProvider.get(), capabilitiesHeadersProviderProvider.get(), environmentProviderProvider.get(), vsLogProviderProvider.get(), callByProviderProvider.get(), userAgentProviderProvider.get(), certificatePinningManagerProvider.get());
  }

  // Static counterpart of the constructor, with identical parameter order.
  public static GraphQLDataSourceModule_Companion_ProvidesGraphQLApiClientFactory create(Provider<AuthHeadersProvider> authHeadersProviderProvider, Provider<AppHeaderProvider> appHeaderProviderProvider, Provider<GraphQLBaseUrlProvider> baseUrlProviderProvider, Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<CallByProvider> callByProviderProvider, Provider<UserAgentProvider> userAgentProviderProvider, Provider<CertificatePinningManager> certificatePinningManagerProvider) {
    return new GraphQLDataSourceModule_Companion_ProvidesGraphQLApiClientFactory(authHeadersProviderProvider, appHeaderProviderProvider, baseUrlProviderProvider, capabilitiesHeadersProviderProvider, environmentProviderProvider, vsLogProviderProvider, callByProviderProvider, userAgentProviderProvider, certificatePinningManagerProvider);
  }

  // Usable without a factory instance. It throws NullPointerException if the module method returns
  // null, so callers never get a null client.
  public static GraphQLApiClient providesGraphQLApiClient(AuthHeadersProvider authHeadersProvider, AppHeaderProvider appHeaderProvider, GraphQLBaseUrlProvider baseUrlProvider, CapabilitiesHeadersProvider capabilitiesHeadersProvider, EnvironmentProvider environmentProvider, VsLogProvider vsLogProvider, CallByProvider callByProvider, UserAgentProvider userAgentProvider, CertificatePinningManager certificatePinningManager) {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.providesGraphQLApiClient(authHeadersProvider, appHeaderProvider, baseUrlProvider, capabilitiesHeadersProvider, environmentProvider, vsLogProvider, callByProvider, userAgentProvider, certificatePinningManager));
  }
}
