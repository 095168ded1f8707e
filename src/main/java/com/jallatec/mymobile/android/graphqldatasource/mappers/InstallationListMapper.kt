/*
 * Turns the GraphQL installations list into InstallationModel items. The installation type is
 * derived from the panel string through the injected InstallationTypeMapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.ListMapper
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.Installations
import javax.inject.Inject

class InstallationListMapper @Inject constructor(
    private val installationTypeMapper: InstallationTypeMapper
) : ListMapper<Installations.Installation?, InstallationModel> {

    /**
     * Only forwards to the ListMapper default implementation.
     */
    override fun map(list: List<Installations.Installation?>): List<InstallationModel> {
        return super.map(list)
    }

    /**
     * A null element still produces a model: every string is "", and the empty panel maps to
     * InstallationTypeModel.FAST.
     */
    override fun map(from: Installations.Installation?): InstallationModel {
        return InstallationModel(
            id = from?.id.orEmpty(),
            internalId = from?.instIbs.orEmpty(),
            capabilities = from?.capabilities.orEmpty(),
            number = from?.numinst.orEmpty(),
            alias = from?.alias.orEmpty(),
            panel = from?.panel.orEmpty(),
            type = installationTypeMapper.map(from?.panel.orEmpty()),
            serviceList = emptyList(),
            alarmPartitionList = emptyList()
        )
    }
}
