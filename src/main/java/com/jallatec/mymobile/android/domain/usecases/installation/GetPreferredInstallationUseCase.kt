/*
 * Returns the preferred installation stored in InstallationRepository, or null when none is
 * stored; unlike GetServicesUseCase it never falls back to fetching the installation list.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class GetPreferredInstallationUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke(): InstallationModel? {
        return installationRepository.getStoredPreferredInstallation()
    }
}
