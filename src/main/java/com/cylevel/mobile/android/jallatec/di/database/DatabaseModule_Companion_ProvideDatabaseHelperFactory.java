/*
 * Supplies the DatabaseManager that the session DAO, trip DAO and initialization coordinator
 * factories in this package take as input. get() resolves eight dependencies and hands them to
 * DatabaseModule.Companion.provideDatabaseHelper: a logger, a session use-case group, an IO
 * coroutine dispatcher, a Context, the migrations provider, and the timeout, fallback and
 * initializer objects built by other factories here. The result passes a null check before it
 * leaves the factory. Nothing is cached here, so each get() reaches the module again.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import android.content.Context;
import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseSmartTimeoutManager;
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class DatabaseModule_Companion_ProvideDatabaseHelperFactory implements Factory<DatabaseManager> {
  // Each field holds a Provider, not a value, so no dependency is created until get() runs. If any
  // provider throws, get() fails before the module method is called.
  private final Provider<VsLogProvider> vsLogProviderProvider;

  private final Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseMigrationsProvider> migrationsProviderProvider;

  private final Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider;

  private final Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider;

  private final Provider<DatabaseInitializer> databaseInitializerProvider;

  // Stores the eight providers in the order the module method declares its parameters, which get()
  // and create follow when they pass them on.
  public DatabaseModule_Companion_ProvideDatabaseHelperFactory(Provider<VsLogProvider> vsLogProviderProvider, Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<DatabaseMigrationsProvider> migrationsProviderProvider, Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider, Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider, Provider<DatabaseInitializer> databaseInitializerProvider) {
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.sessionDataBaseUseCaseGroupProvider = sessionDataBaseUseCaseGroupProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.migrationsProviderProvider = migrationsProviderProvider;
    this.databaseSmartTimeoutManagerProvider = databaseSmartTimeoutManagerProvider;
    this.databaseGracefulFallbackManagerProvider = databaseGracefulFallbackManagerProvider;
    this.databaseInitializerProvider = databaseInitializerProvider;
  }

  // Java evaluates the arguments left to right, so the providers are queried in declaration order,
  // the log provider first and the initializer last. If one of them throws, the later ones are
  // never queried.
  @Override
  public DatabaseManager get() {
    return provideDatabaseHelper(vsLogProviderProvider.get(), sessionDataBaseUseCaseGroupProvider.get(), ioDispatcherProvider.get(), contextProvider.get(), migrationsProviderProvider.get(), databaseSmartTimeoutManagerProvider.get(), databaseGracefulFallbackManagerProvider.get(), databaseInitializerProvider.get());
  }

  // Entry point the graph uses to build this factory. It only stores the providers and resolves
  // none of them.
  public static DatabaseModule_Companion_ProvideDatabaseHelperFactory create(Provider<VsLogProvider> vsLogProviderProvider, Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider, Provider<DatabaseMigrationsProvider> migrationsProviderProvider, Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider, Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider, Provider<DatabaseInitializer> databaseInitializerProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseHelperFactory(vsLogProviderProvider, sessionDataBaseUseCaseGroupProvider, ioDispatcherProvider, contextProvider, migrationsProviderProvider, databaseSmartTimeoutManagerProvider, databaseGracefulFallbackManagerProvider, databaseInitializerProvider);
  }

  // Can be called directly with values resolved elsewhere, bypassing the providers.
  // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
  // DatabaseManager consumers such as the session and trip DAO factories never see null.
  public static DatabaseManager provideDatabaseHelper(VsLogProvider vsLogProvider, SessionDatabaseUseCaseGroup sessionDataBaseUseCaseGroup, CoroutineDispatcher ioDispatcher, Context context, DatabaseMigrationsProvider migrationsProvider, DatabaseSmartTimeoutManager databaseSmartTimeoutManager, DatabaseGracefulFallbackManager databaseGracefulFallbackManager, DatabaseInitializer databaseInitializer) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseHelper(vsLogProvider, sessionDataBaseUseCaseGroup, ioDispatcher, context, migrationsProvider, databaseSmartTimeoutManager, databaseGracefulFallbackManager, databaseInitializer));
  }
}
