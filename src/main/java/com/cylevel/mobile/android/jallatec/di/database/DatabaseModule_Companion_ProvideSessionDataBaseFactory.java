/*
 * Builds a SessionDataBase for Dagger by pulling a DatabaseManager from its provider and passing
 * it to the companion provider method of DatabaseModule, rejecting a null result. get() serves the
 * graph, while the static provideSessionDataBase lets callers that already hold a manager skip the
 * provider.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_Companion_ProvideSessionDataBaseFactory implements Factory<SessionDataBase> {
  // Resolved anew on every get(). This factory keeps no instance of its own, so any
  // single-instance behaviour comes from whatever wraps it.
  public final Provider<DatabaseManager> databaseManagerProvider;

  public DatabaseModule_Companion_ProvideSessionDataBaseFactory(
      Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public SessionDataBase get() {
    return provideSessionDataBase(databaseManagerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideSessionDataBaseFactory create(
      Provider<DatabaseManager> databaseManagerProvider) {
    return new DatabaseModule_Companion_ProvideSessionDataBaseFactory(databaseManagerProvider);
  }

  public static SessionDataBase provideSessionDataBase(DatabaseManager databaseManager) {
    // Throws NullPointerException instead of handing null into the graph.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSessionDataBase(databaseManager));
  }
}
