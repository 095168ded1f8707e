/*
 * Returns the installations currently stored in InstallationRepository without fetching; the
 * result is nullable, so callers must handle null as well as an empty list.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class GetStoredInstallationsUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke(): List<InstallationModel>? {
        return installationRepository.getStoredInstallations()
    }
}
