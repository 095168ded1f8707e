/*
 * Makes a DatabaseGracefulFallbackManager available to the dependency graph. get() fetches a
 * Context and then a VsLogProvider from their providers and passes both to
 * DatabaseModule.Companion.provideDatabaseGracefulFallbackManager. The static create and provide
 * methods let the graph either build the factory or call the module directly, and in both cases a
 * null result is rejected.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import android.content.Context;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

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
public final class DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory implements Factory<DatabaseGracefulFallbackManager> {
  private final Provider<Context> contextProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory(Provider<Context> contextProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.contextProvider = contextProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Calls the module method on every invocation. This class keeps no instance, so reuse of one
  // manager depends on whoever holds this factory.
  @Override
  public DatabaseGracefulFallbackManager get() {
    return provideDatabaseGracefulFallbackManager(contextProvider.get(), vsLogProviderProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory create(Provider<Context> contextProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseGracefulFallbackManagerFactory(contextProvider, vsLogProviderProvider);
  }

  // Throws NullPointerException rather than returning null when the module method yields null.
  public static DatabaseGracefulFallbackManager provideDatabaseGracefulFallbackManager(Context context, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseGracefulFallbackManager(context, vsLogProvider));
  }
}
