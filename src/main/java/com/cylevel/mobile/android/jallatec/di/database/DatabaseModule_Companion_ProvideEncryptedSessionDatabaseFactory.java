/*
 * Supplies the SessionDataBase binding. get() takes a DataBaseModuleUtil from its provider and
 * passes it to DatabaseModule.Companion.provideEncryptedSessionDatabase. A null result is rejected
 * with an exception, and the static method serves callers that already hold a util.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.encryptedsession.SessionDataBase;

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
public final class DatabaseModule_Companion_ProvideEncryptedSessionDatabaseFactory implements Factory<SessionDataBase> {
    public final Provider<DataBaseModuleUtil> utilProvider;

    public DatabaseModule_Companion_ProvideEncryptedSessionDatabaseFactory(
            Provider<DataBaseModuleUtil> utilProvider) {
        this.utilProvider = utilProvider;
    }

    @Override
    public SessionDataBase get() {
        // Nothing is cached here, so each call runs the module method again unless the supplied
        // provider reuses one value.
        return provideEncryptedSessionDatabase(utilProvider.get());
    }

    public static DatabaseModule_Companion_ProvideEncryptedSessionDatabaseFactory create(
            Provider<DataBaseModuleUtil> utilProvider) {
        return new DatabaseModule_Companion_ProvideEncryptedSessionDatabaseFactory(utilProvider);
    }

    public static SessionDataBase provideEncryptedSessionDatabase(DataBaseModuleUtil util) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideEncryptedSessionDatabase(util));
    }
}
