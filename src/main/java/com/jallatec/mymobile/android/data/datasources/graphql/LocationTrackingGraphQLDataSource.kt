/*
 * Suspending GraphQL contract that reports one device's position, accuracy and battery level with
 * a String UTC timestamp. The result may be null.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.BasicResponseModel

interface LocationTrackingGraphQLDataSource {
    suspend fun sendFamiliesDevicesLocation(
        deviceUuid: String,
        token: String,
        latitude: Double,
        longitude: Double,
        accuracy: Int,
        batteryLevel: Int,
        timestampUtc: String,
    ): BasicResponseModel?
}
