/*
 * Supplies the EncryptedSessionDao binding. get() asks its provider for a SessionDataBase and
 * hands it to DatabaseModule.Companion.provideEncryptedSessionDao, and the static method lets a
 * caller that already has a database skip the provider. A null DAO from the module method causes
 * an exception rather than being returned.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.encryptedsession.SessionDataBase;
import com.jallatec.android.roomdatasource.encryptedsession.dao.EncryptedSessionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
public final class DatabaseModule_Companion_ProvideEncryptedSessionDaoFactory implements Factory<EncryptedSessionDao> {
    public final Provider<SessionDataBase> sessionDataBaseProvider;

    public DatabaseModule_Companion_ProvideEncryptedSessionDaoFactory(
            Provider<SessionDataBase> sessionDataBaseProvider) {
        this.sessionDataBaseProvider = sessionDataBaseProvider;
    }

    @Override
    public EncryptedSessionDao get() {
        // The database is requested again on every call and nothing is stored here, so reusing one
        // instance depends on the provider passed to create or the constructor.
        return provideEncryptedSessionDao(sessionDataBaseProvider.get());
    }

    public static DatabaseModule_Companion_ProvideEncryptedSessionDaoFactory create(
            Provider<SessionDataBase> sessionDataBaseProvider) {
        return new DatabaseModule_Companion_ProvideEncryptedSessionDaoFactory(sessionDataBaseProvider);
    }

    public static EncryptedSessionDao provideEncryptedSessionDao(SessionDataBase sessionDataBase) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideEncryptedSessionDao(sessionDataBase));
    }
}
