/*
 * Builds the domain's ServicesResponseModel from the installation services reply. It flattens the
 * installation's identifiers and capabilities into plain fields, hands the service list to
 * ServiceListMapper and hands the alarm partitions to AlarmPartitionListMapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.installations.ServicesResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.SrvLite
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.AlarmPartitionListMapper
import javax.inject.Inject

class ServicesResponseMapper @Inject constructor(
    private val serviceListMapper: ServiceListMapper,
    private val alarmPartitionListMapper: AlarmPartitionListMapper
) : Mapper<SrvLite.XSSrvLite, ServicesResponseModel> {

    override fun map(from: SrvLite.XSSrvLite): ServicesResponseModel {
        val result = from.res ?: ""
        val message = from.msg ?: ""

        // The installation may be null, and every value derived from it then falls back to an
        // empty string or an empty list, so the model is still built.
        val installation = from.installation

        val installationNumber = installation?.numinst ?: ""
        // The local installationId holds the alias and ends up in installationAlias, while instIbs
        // becomes installationInternalId.
        val installationId = installation?.alias ?: ""
        val installationIbsId = installation?.instIbs ?: ""
        val installationServices = installation?.services ?: emptyList()
        val installationServiceModels = serviceListMapper.map(installationServices)

        // Partitions sit under configRepoUser, and a null configRepoUser or a null partition list
        // yields an empty list of models.
        val installationPartitions = installation?.configRepoUser?.alarmPartitions ?: emptyList()
        val installationPartitionModels = alarmPartitionListMapper.map(installationPartitions)

        val installationCapabilities = installation?.capabilities ?: ""

        return ServicesResponseModel(
            result = result,
            message = message,
            installationNumber = installationNumber,
            installationAlias = installationId,
            installationInternalId = installationIbsId,
            services = installationServiceModels,
            alarmPartitions = installationPartitionModels,
            capabilities = installationCapabilities
        )
    }
}
