/*
 * Maps each GraphQL data-source interface, plus OperationAuthRegistry, to its implementation class
 * for Dagger, so consumers inject the interface while Dagger constructs the Impl. Each @Binds
 * method is abstract and only declares the mapping. Dagger builds the Impl itself, so each Impl
 * needs an injectable constructor or a binding of its own. Every binding is @PerApplication, so
 * one instance of each is shared across the component.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.CameraGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.TalvoNorGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.data.datasources.graphql.LocationTrackingGraphQLDataSource
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.graphqldatasource.impl.AuthenticationGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.CameraGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.TalvoNorGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.GuardianGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.InstallationGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.impl.LocationTrackingGraphQLDataSourceImpl
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistry
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistryImpl
import dagger.Binds
import dagger.Module

/**
 * Declared internal, so only code in the same Kotlin module can include this module in a
 * component.
 */
@Module
internal interface GraphQLDataSourceBindingsModule {
    /**
     * Listing the registry first has no effect, because Dagger ignores declaration order. Any
     * data-source Impl that takes an OperationAuthRegistry receives this one shared instance.
     */
    @PerApplication
    @Binds
    fun bindsOperationAuthRegistry(impl: OperationAuthRegistryImpl): OperationAuthRegistry

    @PerApplication
    @Binds
    fun bindsAuthenticationGraphQLDataSource(impl: AuthenticationGraphQLDataSourceImpl): AuthenticationGraphQLDataSource

    @PerApplication
    @Binds
    fun bindsInstallationGraphQLDataSource(impl: InstallationGraphQLDataSourceImpl): InstallationGraphQLDataSource

    @PerApplication
    @Binds
    fun bindsLocationTrackingGraphQLDataSource(impl: LocationTrackingGraphQLDataSourceImpl): LocationTrackingGraphQLDataSource

    @PerApplication
    @Binds
    fun bindsCameraGraphQLDataSource(impl: CameraGraphQLDataSourceImpl): CameraGraphQLDataSource

    @PerApplication
    @Binds
    fun bindsTalvoNorGraphQLDataSource(impl: TalvoNorGraphQLDataSourceImpl): TalvoNorGraphQLDataSource

    @PerApplication
    @Binds
    fun bindsGuardianGraphQLDataSource(impl: GuardianGraphQLDataSourceImpl): GuardianGraphQLDataSource
}
