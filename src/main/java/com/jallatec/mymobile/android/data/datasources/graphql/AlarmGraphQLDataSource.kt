/*
 * Suspending GraphQL contract for an installation's alarm panel. Every call takes an
 * InstallationModel and returns a nullable StatusResponseModel. armPanel's armAndLock default of
 * false is declared here. Implementations cannot redeclare it, so a caller going through this
 * interface gets false unless it passes true.
 */
package com.jallatec.mymobile.android.data.datasources.graphql

import com.jallatec.mymobile.android.domain.models.alarms.ArmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.DisarmTypeModel
import com.jallatec.mymobile.android.domain.models.alarms.StatusResponseModel
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

interface AlarmGraphQLDataSource {
    suspend fun getAlarmStatus(
        installation: InstallationModel,
    ): StatusResponseModel?

    suspend fun armPanel(
        installation: InstallationModel,
        armType: ArmTypeModel,
        armAndLock: Boolean = false,
    ): StatusResponseModel?

    suspend fun disarmPanel(
        installation: InstallationModel,
        disarmType: DisarmTypeModel,
    ): StatusResponseModel?

    suspend fun getAlarmStatusInventory(
        installation: InstallationModel,
    ): StatusResponseModel?
}
