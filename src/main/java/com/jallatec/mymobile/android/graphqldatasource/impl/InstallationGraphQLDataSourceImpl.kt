/*
 * Fetches a list of installations, and the services of one installation, over GraphQL and turns
 * each response into a domain model. Each method builds a query object and sends it through the
 * client's query call. It then hands executeAndMap three things: a lambda that picks its own field
 * from the response data, a mapper to the domain model, and the shared error mapper. The client
 * comes from a dagger Lazy wrapper, so it is only obtained when a method runs.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationsResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServicesResponseMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.Installations
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite
import dagger.Lazy
import javax.inject.Inject

/**
 * Because the client is injected as Lazy, it is not created with this class; dagger creates it at
 * the first get() and returns that same instance afterwards.
 */
class InstallationGraphQLDataSourceImpl @Inject constructor(
    private val installationsResponseMapper: InstallationsResponseMapper,
    private val servicesResponseMapper: ServicesResponseMapper,
    private val apiErrorMapper: ApiErrorMapper,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val apiClient: Lazy<GraphQLClient>
) : InstallationGraphQLDataSource {

    /**
     * The query takes no arguments, and only the xSInstallations field of the response reaches
     * installationsResponseMapper.
     */
    override suspend fun getInstallations(): InstallationsResponseModel =
        apiClient.get().client.query(Installations()).executeAndMap(
            { it.xSInstallations },
            installationsResponseMapper::map,
            apiErrorMapper
        )

    /**
     * The query sends the device uuid, read from the provider on every call, together with the
     * installation number.
     */
    override suspend fun getServices(installationNumber: String): ServicesResponseModel =
        apiClient.get().client.query(
            SrvLite(
                installationNumber,
                deviceInfoProvider.uuid
            )
        ).executeAndMap(
            { it.xSSrvLite },
            servicesResponseMapper::map,
            apiErrorMapper
        )
}
