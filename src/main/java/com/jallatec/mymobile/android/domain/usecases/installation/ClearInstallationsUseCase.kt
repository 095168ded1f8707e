/*
 * Invoked as a function, it asks InstallationRepository to clear stored installations; returning
 * the call's result compiles only because clearInstallations returns Unit.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class ClearInstallationsUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke() {
        return installationRepository.clearInstallations()
    }
}
