/*
 * Provides the list of Room databases to initialise, pairing each database class with its
 * DatabaseConfiguration and its migrations from DatabaseMigrationsProvider.
 */
package com.cylevel.mobile.android.jallatec.di.database

import androidx.room.RoomDatabase
import com.jallatec.android.roomdatasource.talvonor.TalvoNorDataBase
import com.jallatec.android.roomdatasource.helper.DatabaseConfiguration
import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider
import com.jallatec.android.roomdatasource.session.bd.SessionDataBase
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import dagger.Module
import dagger.Provides

@Module
internal abstract class DatabaseConfigurationModule {
    companion object {
        /**
         * The out RoomDatabase bound lets one list hold configs for different database subclasses;
         * it has two entries, Session then TalvoNor, built once per application scope, so every
         * consumer sees the same order and migration sets.
         */
        @Provides
        @PerApplication
        fun provideDatabaseConfigurations(
            migrationsProvider: DatabaseMigrationsProvider,
        ): List<DatabaseInitConfig<out RoomDatabase>> =
            listOf(
                DatabaseInitConfig(
                    SessionDataBase::class.java,
                    DatabaseConfiguration.Session,
                    migrationsProvider.sessionMigrations
                ),
                DatabaseInitConfig(
                    TalvoNorDataBase::class.java,
                    DatabaseConfiguration.TalvoNor,
                    migrationsProvider.talvoNorMigrations
                ),
            )
    }
}
