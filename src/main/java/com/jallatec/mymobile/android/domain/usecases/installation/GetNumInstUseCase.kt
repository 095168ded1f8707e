/*
 * Invoked as a function, it returns the repository's numInst value, read fresh on every call.
 */
package com.jallatec.mymobile.android.domain.usecases.installation

import com.jallatec.mymobile.android.domain.repositories.InstallationRepository

import javax.inject.Inject

class GetNumInstUseCase @Inject constructor(
    private val installationRepository: InstallationRepository
) {
    operator fun invoke() = installationRepository.numInst
}
