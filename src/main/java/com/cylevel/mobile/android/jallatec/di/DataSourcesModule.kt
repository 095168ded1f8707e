/*
 * Maps each data-source interface the data layer depends on to one concrete implementation for
 * Dagger. Every binding is an abstract @Binds method, so Dagger generates no factory of its own
 * and hands out the implementation directly. That implementation must therefore be obtainable from
 * the graph itself, for example through an injectable constructor. All eleven bindings carry
 * @PerApplication, so each interface resolves to a single shared instance within the component of
 * that scope, and every class injecting the interface sees the same object.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.android.roomdatasource.talvonor.TalvoNorRoomDataSourceImpl
import com.jallatec.android.roomdatasource.session.EncryptedSessionDataSourceImpl
import com.jallatec.mymobile.android.data.datasources.TalvoNorMemoryDataSource
import com.jallatec.mymobile.android.data.datasources.TalvoNorRoomDataSource
import com.jallatec.mymobile.android.data.datasources.DatabaseDataSource
import com.jallatec.mymobile.android.data.datasources.DevMenuSettingsDataSource
import com.jallatec.mymobile.android.data.datasources.EncryptedSessionDataSource
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.LocationDataSource
import com.jallatec.mymobile.android.data.datasources.LocationTrackingDataSource
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource
import com.jallatec.mymobile.android.data.datasources.SessionDataSource
import com.jallatec.mymobile.android.data.datasources.StorageDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.graphqldatasource.GraphQLDataSourceImpl
import com.jallatec.mymobile.android.locationdatasource.LocationDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.TalvoNorMemoryDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.DatabaseDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.DevMenuSettingsDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.LocationTrackingDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.MemoryDataSourceImpl
import com.jallatec.mymobile.android.memorydatasource.SessionDataSourceImpl
import com.jallatec.mymobile.android.storagedatasource.StorageDataSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface DataSourcesModule {
    @PerApplication
    @Binds
    fun providesLocationDataSource(locationDataSource: LocationDataSourceImpl): LocationDataSource

    /**
     * Dagger ignores method names, so this binding is keyed by StorageDataSource alone; a second
     * binding for that type anywhere in the graph would be a duplicate-binding error.
     */
    @PerApplication
    @Binds
    fun providesExternalStorageDataSource(storageDataSource: StorageDataSourceImpl): StorageDataSource

    /**
     * EncryptedSessionDataSource and SessionDataSource are separate keys, so asking for
     * SessionDataSource yields SessionDataSourceImpl, never the encrypted implementation.
     */
    @PerApplication
    @Binds
    fun providesEncryptedSessionDataSource(encryptedSessionDataSource: EncryptedSessionDataSourceImpl): EncryptedSessionDataSource

    @PerApplication
    @Binds
    fun providesSessionDataSource(sessionDataSource: SessionDataSourceImpl): SessionDataSource

    @PerApplication
    @Binds
    fun providesDataBaseDataSource(appDataSource: DatabaseDataSourceImpl): DatabaseDataSource

    @PerApplication
    @Binds
    fun providesMemoryDataSource(memoryDataSource: MemoryDataSourceImpl): MemoryDataSource

    @PerApplication
    @Binds
    fun providesDevMenuSettingsDataSource(devMenuSettingsDataSource: DevMenuSettingsDataSourceImpl): DevMenuSettingsDataSource

    @PerApplication
    @Binds
    fun providesLocationTrackingDataSource(locationTrackingDataSource: LocationTrackingDataSourceImpl): LocationTrackingDataSource

    @PerApplication
    @Binds
    fun providesGraphQLDataSource(graphQLDataSource: GraphQLDataSourceImpl): GraphQLDataSource

    /**
     * The in-memory and Room-backed TalvoNor sources are bound under distinct interfaces, so both
     * coexist as separate scoped instances.
     */
    @PerApplication
    @Binds
    fun providesTalvoNorMemoryDataSource(talvoNorMemoryDataSourceImpl: TalvoNorMemoryDataSourceImpl): TalvoNorMemoryDataSource

    @PerApplication
    @Binds
    fun providesTalvoNorRoomDataSource(talvoNorRoomDataSourceImpl: TalvoNorRoomDataSourceImpl): TalvoNorRoomDataSource
}
