/*
 * Exposes the EncryptedSessionDao by asking DatabaseModule.Companion.provideSessionDao for it from
 * the DatabaseManager. get() first resolves the DatabaseManager, which in turn needs the
 * initializer and the other inputs of the DatabaseManager factory.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.session.dao.EncryptedSessionDao;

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
public final class DatabaseModule_Companion_ProvideSessionDaoFactory implements Factory<EncryptedSessionDao> {
  // Single dependency: the DAO is obtained through the manager, not built here.
  private final Provider<DatabaseManager> databaseManagerProvider;

  public DatabaseModule_Companion_ProvideSessionDaoFactory(Provider<DatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public EncryptedSessionDao get() {
    return provideSessionDao(databaseManagerProvider.get());
  }

  public static DatabaseModule_Companion_ProvideSessionDaoFactory create(Provider<DatabaseManager> databaseManagerProvider) {
    return new DatabaseModule_Companion_ProvideSessionDaoFactory(databaseManagerProvider);
  }

  // A null DAO from the module raises NullPointerException instead of reaching callers.
  public static EncryptedSessionDao provideSessionDao(DatabaseManager databaseManager) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideSessionDao(databaseManager));
  }
}
