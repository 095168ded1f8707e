package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel

/**
 * The user's installations and the services of one of them.
 */
interface InstallationGraphQLDataSource {
    suspend fun getInstallations(): InstallationsResponseModel

    suspend fun getServices(installationNumber: String): ServicesResponseModel
}
