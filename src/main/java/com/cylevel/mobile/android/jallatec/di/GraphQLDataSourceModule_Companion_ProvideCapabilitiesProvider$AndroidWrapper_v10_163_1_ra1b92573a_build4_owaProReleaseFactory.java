/*
 * Supplies a CapabilitiesHeadersProvider that depends on the session data source. get() resolves a
 * SessionDataSource from the stored provider and passes it to GraphQLDataSourceModule.Companion
 * through the static helper, which null-checks what comes back. Because the provider is stored
 * rather than an instance, each call sees whatever the provider currently yields.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider;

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
public final class GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<CapabilitiesHeadersProvider> {
  // Resolved only inside get(), not at construction, so building this factory never touches the
  // session data source.
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  public GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<SessionDataSource> sessionDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public CapabilitiesHeadersProvider get() {
    return provideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSourceProvider.get());
  }

  // Wraps the given provider without checking it; a null provider fails only when get() runs.
  public static GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<SessionDataSource> sessionDataSourceProvider) {
    return new GraphQLDataSourceModule_Companion_ProvideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(sessionDataSourceProvider);
  }

  // Callable directly with an instance. A null return from the module method becomes a
  // NullPointerException here.
  public static CapabilitiesHeadersProvider provideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(SessionDataSource sessionDataSource) {
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.provideCapabilitiesProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSource));
  }
}
