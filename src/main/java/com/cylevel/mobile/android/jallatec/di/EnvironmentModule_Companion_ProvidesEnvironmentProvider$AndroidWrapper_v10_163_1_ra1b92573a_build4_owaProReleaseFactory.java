/*
 * Supplies the object returned by EnvironmentModule.Companion's environment provider method, built
 * from a SessionDataSource. get() fetches the session data source from its provider, passes it to
 * the static helper and returns the checked result. The produced value is typed only as Object, so
 * whoever consumes it must cast.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.SessionDataSource;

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
public final class EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<Object> {
  // Read once per get() call; no SessionDataSource is cached between calls.
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  public EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<SessionDataSource> sessionDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  // Holds no cache, so every call runs the module method again.
  @Override
  public Object get() {
    return providesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSourceProvider.get());
  }

  public static EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<SessionDataSource> sessionDataSourceProvider) {
    return new EnvironmentModule_Companion_ProvidesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(sessionDataSourceProvider);
  }

  // Fails with NullPointerException when the module method returns null, instead of passing null
  // on to the injection site.
  public static Object providesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(SessionDataSource sessionDataSource) {
    return Preconditions.checkNotNullFromProvides(EnvironmentModule.Companion.providesEnvironmentProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSource));
  }
}
