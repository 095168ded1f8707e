package com.jallatec.mymobile.android.graphqldatasource.impl

import com.jallatec.mymobile.android.data.datasources.graphql.LocationTrackingGraphQLDataSource
import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient
import com.jallatec.mymobile.android.graphqldatasource.extensions.executeAndMap
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper
import com.jallatec.mymobile.android.graphqldatasource.xsouth.XSSendFamiliesDevicesLocation
import dagger.Lazy
import javax.inject.Inject

/**
 * Only an error mapper is injected, because the mutation result is passed on as its result code
 * and message alone.
 */
class LocationTrackingGraphQLDataSourceImpl @Inject constructor(
    private val apiErrorMapper: ApiErrorMapper,
    private val apiClient: Lazy<GraphQLClient>
) : LocationTrackingGraphQLDataSource {

    override suspend fun sendFamiliesDevicesLocation(
        deviceUuid: String,
        token: String,
        latitude: Double,
        longitude: Double,
        accuracy: Int,
        batteryLevel: Int,
        timestampUtc: String
    ): BasicResponseModel = apiClient.get().client.mutation(
        XSSendFamiliesDevicesLocation(
            deviceUuid,
            token,
            latitude,
            longitude,
            accuracy,
            batteryLevel,
            timestampUtc
        )
    ).executeAndMap(
        { it.xSSendFamiliesDevicesLocation },
        {
            // Every result that reaches this mapper is passed on as its result code and message.
            BasicResponseModel(result = it.res.orEmpty(), message = it.msg.orEmpty())
        },
        apiErrorMapper
    )
}
