/*
 * Exposes the TalvoNorTripDao by passing the resolved DatabaseManager to
 * DatabaseModule.Companion.provideTalvoNorTripDao. Asking for this DAO therefore requires the full
 * DatabaseManager dependency chain to be resolvable first.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.talvonor.dao.TalvoNorTripDao;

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
public final class DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory implements Factory<TalvoNorTripDao> {
  // Single dependency: the DAO comes from the manager on each get() call.
  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory(Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public TalvoNorTripDao get() {
    return provideTalvoNorTripDao(databaseManagerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory create(Provider<DatabaseManager> databaseManagerProvider) {
    return new DatabaseModule_Companion_ProvideTalvoNorTripDaoFactory(databaseManagerProvider);
  }

  // Converts a null DAO from the module into a NullPointerException.
  public static TalvoNorTripDao provideTalvoNorTripDao(DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideTalvoNorTripDao(databaseManager));
  }
}
