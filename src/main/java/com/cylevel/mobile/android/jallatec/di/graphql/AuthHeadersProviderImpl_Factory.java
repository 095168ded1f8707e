/*
 * Builds AuthHeadersProviderImpl for Dagger from a SessionDataSource and a MemoryDataSource, each
 * fetched from its own provider when get runs. The component calls create to store the factory.
 * Both get and outside callers go through newInstance, the plain constructor path.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthHeadersProviderImpl_Factory implements Factory<AuthHeadersProviderImpl> {
  /**
   * Supplies the first constructor argument, which is resolved per get call and not at factory
   * construction.
   */
  public final Provider<SessionDataSource> sessionDataSourceProvider;

  /**
   * Supplies the second constructor argument; like the session source, it is looked up fresh on
   * every get.
   */
  public final Provider<MemoryDataSource> memoryDataSourceProvider;

  public AuthHeadersProviderImpl_Factory(Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public AuthHeadersProviderImpl get() {
    // The session source is resolved before the memory source, following Java's left-to-right
    // argument order, and each call builds a new object.
    return newInstance(sessionDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static AuthHeadersProviderImpl_Factory create(
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new AuthHeadersProviderImpl_Factory(sessionDataSourceProvider, memoryDataSourceProvider);
  }

  public static AuthHeadersProviderImpl newInstance(SessionDataSource sessionDataSource,
      MemoryDataSource memoryDataSource) {
    return new AuthHeadersProviderImpl(sessionDataSource, memoryDataSource);
  }
}
