/*
 * Wraps the mapped installation list in InstallationsResponseModel. A null installations field
 * becomes an empty installationList, while null entries inside the list still become placeholder
 * models through InstallationListMapper.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers

import com.jallatec.mymobile.android.domain.mappers.Mapper
import com.jallatec.mymobile.android.domain.models.installations.InstallationsResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.Installations
import javax.inject.Inject

class InstallationsResponseMapper @Inject constructor(
    private val installationListMapper: InstallationListMapper
) : Mapper<Installations.XSInstallations, InstallationsResponseModel> {
    override fun map(from: Installations.XSInstallations): InstallationsResponseModel =
        InstallationsResponseModel(
            installationList = installationListMapper.map(from.installations.orEmpty())
        )
}
