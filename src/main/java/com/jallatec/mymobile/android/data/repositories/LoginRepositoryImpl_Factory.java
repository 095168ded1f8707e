/*
 * Builds LoginRepositoryImpl for Dagger from five providers: a GraphQL source, a plain and an
 * encrypted session source, a memory source and a call-by provider. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them, in constructor order, to newInstance. newInstance is the one place
 * that calls the LoginRepositoryImpl constructor, so code that already holds the five values can
 * build the repository without any providers.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource;
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.domain.providers.CallByProvider;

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
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  // Held as a provider rather than an instance, so the GraphQL source is fetched only when get()
  // runs.
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<CallByProvider> callByProviderProvider;

  public LoginRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<CallByProvider> callByProviderProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.encryptedSessionDataSourceProvider = encryptedSessionDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.callByProviderProvider = callByProviderProvider;
  }

  // Builds a new repository on every call. The factory keeps no instance, so whether two
  // repositories share data sources depends only on what each provider returns.
  @Override
  public LoginRepositoryImpl get() {
    return newInstance(graphQLDataSourceProvider.get(), sessionDataSourceProvider.get(), encryptedSessionDataSourceProvider.get(), memoryDataSourceProvider.get(), callByProviderProvider.get());
  }

  // Does the same as the constructor, as a static entry point for wiring code.
  public static LoginRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<EncryptedSessionDataSource> encryptedSessionDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<CallByProvider> callByProviderProvider) {
    return new LoginRepositoryImpl_Factory(graphQLDataSourceProvider, sessionDataSourceProvider, encryptedSessionDataSourceProvider, memoryDataSourceProvider, callByProviderProvider);
  }

  public static LoginRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource, SessionDataSource sessionDataSource, EncryptedSessionDataSource encryptedSessionDataSource, MemoryDataSource memoryDataSource, CallByProvider callByProvider) {
    return new LoginRepositoryImpl(graphQLDataSource, sessionDataSource, encryptedSessionDataSource, memoryDataSource, callByProvider);
  }
}
