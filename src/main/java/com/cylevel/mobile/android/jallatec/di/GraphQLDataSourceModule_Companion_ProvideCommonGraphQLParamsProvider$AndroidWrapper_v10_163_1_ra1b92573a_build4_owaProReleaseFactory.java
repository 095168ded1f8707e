/*
 * Supplies an AuthHeadersProvider built from a SessionDataSource and a MemoryDataSource through
 * GraphQLDataSourceModule.Companion's provideCommonGraphQLParamsProvider method. get() resolves
 * both dependencies and passes them to the static helper, which rejects a null result. The two
 * providers are independent fields, so each get() queries both.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider;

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
public final class GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<AuthHeadersProvider> {
  // First argument to the module method. It is queried before the memory source because Java
  // evaluates arguments left to right.
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  // Second argument; a lookup that fails here runs only after the session provider has already
  // been queried.
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  public GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<SessionDataSource> sessionDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  // Example: two get() calls query each provider twice, four lookups in all, since nothing is
  // cached here.
  @Override
  public AuthHeadersProvider get() {
    return provideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<SessionDataSource> sessionDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new GraphQLDataSourceModule_Companion_ProvideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(sessionDataSourceProvider, memoryDataSourceProvider);
  }

  // Throws NullPointerException if the module method returns null, so the result is never null.
  public static AuthHeadersProvider provideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(SessionDataSource sessionDataSource, MemoryDataSource memoryDataSource) {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.provideCommonGraphQLParamsProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSource, memoryDataSource));
  }
}
