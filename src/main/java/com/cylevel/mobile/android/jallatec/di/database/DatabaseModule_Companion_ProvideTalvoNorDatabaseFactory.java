/*
 * Supplies a TalvoNorDataBase to Dagger. get() takes a DatabaseManager from the stored provider
 * and hands it to DatabaseModule's companion method, whose result must not be null. create and the
 * constructor are equivalent ways to build the factory.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase;
import com.jallatec.android.roomdatasource.helper.DatabaseManager;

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
public final class DatabaseModule_Companion_ProvideTalvoNorDatabaseFactory implements Factory<TalvoNorDataBase> {
  public final Provider<DatabaseManager> databaseManagerProvider;

  public DatabaseModule_Companion_ProvideTalvoNorDatabaseFactory(
      Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TalvoNorDataBase get() {
    // Nothing is cached here, so each call fetches the manager and runs the module method again.
    return provideTalvoNorDatabase(databaseManagerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTalvoNorDatabaseFactory create(
      Provider<DatabaseManager> databaseManagerProvider) {
    return new DatabaseModule_Companion_ProvideTalvoNorDatabaseFactory(databaseManagerProvider);
  }

  public static TalvoNorDataBase provideTalvoNorDatabase(DatabaseManager databaseManager) {
    // A null from the module method ends in NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTalvoNorDatabase(databaseManager));
  }
}
