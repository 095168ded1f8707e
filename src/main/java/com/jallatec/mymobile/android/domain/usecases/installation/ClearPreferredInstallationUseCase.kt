/*
 * Invoked as a function, it clears the stored preferred installation and returns whatever
 * clearPreferredInstallation returns.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class ClearPreferredInstallationUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke() = installationRepository.clearPreferredInstallation()
}
